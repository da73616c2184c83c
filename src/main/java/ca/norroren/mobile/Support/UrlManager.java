/*
 * Fills the locale placeholder in a URL with a language code; a null input returns null, and a URL
 * without the placeholder comes back unchanged.
 */
package ca.norroren.mobile.Support;

import java.util.Locale;

import ca.norroren.mobile.Support.Config.Settings;

public class UrlManager {
    public static String processLocale(String url) {
        if (url == null)
            return null;
        if (!url.contains(Settings.LOCALE_PLACEHOLDER))
            return url;
        else {
            return url.replace(Settings.LOCALE_PLACEHOLDER, getLocaleForUrl());
        }
    }

    public static String getLocaleForUrl() {
        String currentLocale = Locale.getDefault().getLanguage();

        // Both branches yield en.
        if (currentLocale == "en")
            return currentLocale;
        else return "en";
    }
}
