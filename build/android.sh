#!/usr/bin/env bash
# Unpacks each AAR the app uses, puts their classes into one folder (Kotlin's class path) and into
# the class output (javac's and the tests' class path), and makes R.java and the resource package (resources.ap_) with Debian's
# aapt from the app's res and assets and the res of the support-library AARs (the androidx ones
# declare the same attributes and stop aapt).
# Usage: build/android.sh AAR_FILES AAR_DIR AAR_CLASSES CLASSES R_DIR APK
set -euo pipefail
files=$1 aars=$2 classes=$3 output=$4 gen=$5 apk=$6
mkdir -p "$aars" "$classes" "$output" "$gen"
args=(-S src/main/res)
packages=()
for file in "$files"/*.aar; do
  aar="$aars/$(basename "$file" .aar)"
  if [ ! -d "$aar" ]; then
    unzip -q -o "$file" -d "$aar"
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  case "$package" in
    android.support.*|android.arch.*)
      if [ -n "$(ls -A "$aar/res" 2>/dev/null)" ]; then
        args+=(-S "$aar/res")
        packages+=("$package")
      fi ;;
  esac
done
cp -r "$classes/." "$output"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$apk" -A src/main/assets \
  --extra-packages "$extra"
