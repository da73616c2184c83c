/*
 * Receives a broadcast and sends the same intent back out, unchanged, through the receiving
 * context.
 */
package ca.norroren.mobile.Support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OnBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }
}
