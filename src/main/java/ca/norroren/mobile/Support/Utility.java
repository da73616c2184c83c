/*
 * Holds app-wide helpers: a static reference to the current activity, names for preferences and
 * intent extras, a network check through the application's connectivity service, and a seeded
 * random string builder.
 */
package ca.norroren.mobile.Support;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ca.norroren.mobile.Application.PiggyApplication;

import java.util.Random;

public class Utility {
    public static Activity currentActivity;
    public static final String PIGGY_PREFERENCES = "PiggyPrefs" ;
    public static final String EXTRA_DEVICE_ADDRESS = "EXTRA_DEVICE_ADDRESS";
    public static final String EXTRA_DEVICE_NAME = "EXTRA_DEVICE_NAME";
    public static boolean ifNetworkAvailable() {

        ConnectivityManager cm = (ConnectivityManager) PiggyApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // False when there is no active network; otherwise true while that network is connected or
        // still connecting.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        return isConnected;
    }


    public static String randomStringGenerator(long seed, String randomStrings) {
        StringBuilder sb = new StringBuilder();

        // The same seed always gives the same output. Each of the 20 rounds appends one character
        // from randomStrings and one alphanumeric character, so the result has 40 characters. An
        // empty randomStrings makes nextInt(0) throw IllegalArgumentException.
        Random generator = new Random(seed);
        for(int i=0;i<20;i++) {
            sb.append(randomStrings.charAt(generator.nextInt(randomStrings.length())));
            String availableChars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
            sb.append(availableChars.charAt(generator.nextInt(availableChars.length())));
        }

        return sb.toString();
    }
}
