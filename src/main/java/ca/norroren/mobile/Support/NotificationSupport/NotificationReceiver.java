/*
 * Receives the disconnect action sent by the one-button notification's action and only logs it.
 * intentFilter() returns a filter matching that same action for registering the receiver in code.
 */
package ca.norroren.mobile.Support.NotificationSupport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import ca.norroren.mobile.Support.DebugUtility;

public class NotificationReceiver extends BroadcastReceiver {
    static final String TAG = "NotificationReceiver";
    /**
     * This must match the action string set in
     * NotificationManager.createStickyNotificationOneButton, or the case below never matches.
     */
    public static final String DISCONNECT_DEVICE = "DISCONNECTBLUETOOTHDEVICE";

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugUtility.PiggyLog(TAG, "notification test");
        // Any other action falls through the switch after the first log line.
        switch (intent.getAction()) {
            case DISCONNECT_DEVICE:
                DebugUtility.PiggyLog(TAG, "disconnect device test");
                break;
        }
    }

    public static IntentFilter intentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DISCONNECT_DEVICE);
        return intentFilter;
    }
}
