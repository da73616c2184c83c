/*
 * Posts persistent status-bar notifications through the system notification service and removes
 * them, keyed by a caller-chosen id. Both create methods build a notification with the same icon,
 * title and text, then OR in the ongoing and no-clear flags so the user cannot swipe it away. The
 * one-button variant also plays the default notification sound. It adds an action that broadcasts
 * the disconnect action to NotificationReceiver. Posting again with the same id replaces the shown
 * notification; dismissStickyNotification cancels it by that id.
 */
package ca.norroren.mobile.Support.NotificationSupport;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import ca.norroren.mobile.R;

/**
 * The class name is the same as android.app.NotificationManager, so the system service type is
 * written out in full below.
 */
public class NotificationManager {


    public NotificationManager() {

    }

    public static void createStickyNotification(int id, String title, String text, Context context)
    {
        // Tapping the notification fires a one-shot PendingIntent built on an empty Intent with
        // request code 0.
        PendingIntent pi = PendingIntent.getActivity(context, 0,
                new Intent(), PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.kids_blue)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(false)
                .setContentIntent(pi);


        android.app.NotificationManager mNotificationManager = (android.app.NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = mBuilder.build();
        // The flags are ORed into the built notification; FLAG_NO_CLEAR keeps it in place when the
        // user clears all notifications.
        notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;

        mNotificationManager.notify(id, notification);

    }

    public static void createStickyNotificationOneButton(int id, String title, String actionButton, String text, Context context)
    {
        PendingIntent pi = PendingIntent.getActivity(context, 0,
                new Intent(), PendingIntent.FLAG_ONE_SHOT);
        // The explicit target class plus this action string, which equals
        // NotificationReceiver.DISCONNECT_DEVICE, route the button press to that receiver.
        Intent disconnectIntent = new Intent(context, NotificationReceiver.class);
        disconnectIntent.setAction("DISCONNECTBLUETOOTHDEVICE");

        // Request code 1 with FLAG_UPDATE_CURRENT means repeated calls reuse one broadcast
        // PendingIntent instead of creating new ones.
        PendingIntent disconnectPendingIntent = PendingIntent.getBroadcast(context, 1,
                disconnectIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.kids_blue)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(false)
                .setSound(defaultSoundUri)
                .setContentIntent(pi)
                .addAction(R.drawable.kids_blue, actionButton, disconnectPendingIntent);

        // This sets the same ongoing state that the flag OR below sets again.
        mBuilder.setOngoing(true);


        android.app.NotificationManager mNotificationManager = (android.app.NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = mBuilder.build();
        notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;

        mNotificationManager.notify(id, notification);
    }

    public static void  dismissStickyNotification(int id, Context context)
    {
        android.app.NotificationManager mNotificationManager = (android.app.NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Cancelling an id with no visible notification does nothing.
        mNotificationManager.cancel(id);
    }

}
