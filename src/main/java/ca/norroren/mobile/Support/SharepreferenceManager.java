/*
 * Wraps a SharedPreferences store supplied by the caller and saves or reads the access token, the
 * world flag and a platform payment flag under fixed key names. Each write opens an editor and
 * calls commit, which writes synchronously; the success value that commit returns is ignored.
 * Logout removes the token and profile keys and marks the messaging token for refresh.
 */
package ca.norroren.mobile.Support;

import android.content.Context;
import android.content.SharedPreferences;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.User.Profile;

public class SharepreferenceManager {
    SharedPreferences sharedPref;
    /**
     * The stored keys are these string values, not the field names, so changing a value leaves
     * data saved under the old key unreachable.
     */
    String ACCESS_TOEKN = "accesstoken";
    String FCMTOKEN = "FCMtoken";
    String REFRESH_FCMTOKEN = "refresh_fcm";
    String MY_PROFILE = "my_profile";
    String WORLD_ENABLED="childWorld";
    String ENABLE_PAYPAL="pyapal";


    SharepreferenceManager(SharedPreferences sharedPref) {
        this.sharedPref = sharedPref;
    }

    public void saveWorldEnabled(Boolean worldEnabled){
        SharedPreferences.Editor editor = sharedPref.edit();
        // A null worldEnabled throws on unboxing before anything is written.
        editor.putBoolean(WORLD_ENABLED, worldEnabled);
        editor.commit();
    }

    public static void saveFCMToken(Context con, String FCMtoken, boolean reset) {

    }

    public void saveProfile(Profile.Result myProfile) {
    }


    public void saveAccessToken(String accessToken) {

        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(ACCESS_TOEKN, accessToken);
        editor.commit();


    }

    public String getAccessToken() {
        // Returns an empty string when no token is stored, including after logout.
        return sharedPref.getString(ACCESS_TOEKN, "");
    }

    public void sharePreferencelogOut() {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(REFRESH_FCMTOKEN, true);
        // Putting null for a string key removes it, so getAccessToken falls back to its empty
        // default.
        editor.putString(ACCESS_TOEKN, null);
        editor.putString(MY_PROFILE, null);
        editor.commit();
    }

    public void savePlatformEnablePaypal(boolean isEnable) {
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(ENABLE_PAYPAL, isEnable);
        editor.commit();
    }


    public boolean getPlatformEnablePaypal() {
        return sharedPref.getBoolean(ENABLE_PAYPAL, false);
    }

}
