/*
 * Writes debug-level log lines through Android's Log only while the static debug flag is true; the
 * one-argument form uses the tag General Debug.
 */
package ca.norroren.mobile.Support;

import android.util.Log;

public class DebugUtility {
    static boolean debug = true;

    public static void PiggyLog(String title,String message) {
        if(debug){
            Log.d(title, message);
        }
    }
    public static void PiggyLog(Object Message) {
        if(debug){
            Log.d("General Debug", Message.toString());
        }
    }

}
