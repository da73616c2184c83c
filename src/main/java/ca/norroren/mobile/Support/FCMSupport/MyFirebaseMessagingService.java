/*
 * Receives Firebase Cloud Messaging pushes and turns their data payload into a system notification
 * that opens LoadingActivity. onCreate must run first, because it injects the CacheManager that
 * onMessageReceived reads to decide whether to notify. sendNotification pulls the title, action,
 * image URL and message text from the data map. It builds the notification immediately, or once
 * Picasso has loaded or failed to load the image. createNotification then wraps the action in an
 * intent extra, picks defaults for missing text, and posts under one fixed notification id.
 */
package ca.norroren.mobile.Support.FCMSupport;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import ca.norroren.mobile.Application.PiggyApplication;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.FCMSupport.di.DaggerFIrebaseIDComponent;
import ca.norroren.mobile.Support.Utility;
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.LoadingActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    static final String ACTION = "action";
    static final String ICON = "icon";
    static final String IMG_URL = "imgUrl";
    static final String TITLE = "title";
    static final String MSG_BODY = "body";
    private static final String TAG = "MyFirebaseMsgService";
    private static final String MESSAGE = "message";

    /**
     * Set by the component in onCreate; onMessageReceived dereferences it, so it must be injected
     * before any message arrives.
     */
    @Inject public CacheManager mCacheManager;

    // Picasso holds its targets weakly: each image's target is kept in targets until it has loaded.
    private final Set<Target> targets = new HashSet<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Builds the Firebase component from the application's component, which must already exist
        // on PiggyApplication, and fills mCacheManager.
        DaggerFIrebaseIDComponent.builder().piggyApplicationComponent(
            ((PiggyApplication) getApplication()).getApplicationComponent()
        )
            .build()
            .inject(this);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData()
            .size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification()
                .getBody());
        }

        // Only a non-empty cached access token lets a message become a visible notification;
        // otherwise the message is just logged.
        if (mCacheManager.getAccessToken().length() > 0) {
            sendNotification(remoteMessage);
        }
    }

    /**
     * Missing keys come back as null; a null imgUrl skips the image download, and null title or
     * message fall back to defaults in createNotification.
     */
    private void sendNotification(final RemoteMessage remoteMessage) {
        final String title = remoteMessage.getData()
            .get(TITLE);
        final String action = remoteMessage.getData()
            .get(ACTION);
        final String imgUrl = remoteMessage.getData()
            .get(IMG_URL);
        final String message = remoteMessage.getData()
            .get(MESSAGE);

        final String icon = remoteMessage.getData()
            .get(ICON);

        // When an image URL is present, the notification is created from the target's callbacks.
        final Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Dropping the target here releases the strong reference once Picasso is done with
                // it, on success and failure alike.
                targets.remove(this);
                createNotification(title, message, action, bitmap);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                targets.remove(this);
                createNotification(title, message, action, null);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        if (imgUrl != null) {
            // The Picasso load is posted to the main looper, and the target is added to the set in
            // the same runnable before loading starts.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    targets.add(target);
                    Picasso.with(MyFirebaseMessagingService.this)
                        .load(imgUrl)
                        .noFade()
                        .into(target);
                }
            });
        } else {
            createNotification(title, message, action, null);
        }
    }

    /**
     * Whatever action string the push carried is placed under the "action" extra for
     * LoadingActivity, and a null icon means the launcher bitmap is used.
     */
    public void createNotification(String title, String message, String action, Bitmap icon) {
        Intent intent = new Intent(this, LoadingActivity.class);
        intent.putExtra(ACTION, action);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Default tap intent, request code 0, which fires at most once because of FLAG_ONE_SHOT.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, intent,
                        PendingIntent.FLAG_ONE_SHOT);
        // With no current activity recorded, the tap goes through a TaskStackBuilder that adds
        // LoadingActivity's parent stack, and FLAG_UPDATE_CURRENT refreshes the extras on an
        // existing pending intent with request code 0.
        if (Utility.currentActivity == null) {
            stackBuilder.addParentStack(LoadingActivity.class);
            stackBuilder.addNextIntent(intent);
            PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(0,
                            PendingIntent.FLAG_UPDATE_CURRENT);
            pendingIntent = resultPendingIntent;
            Log.d(TAG, "current activity is null");
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Fallback title used when the payload has no "title" key; the message text similarly
        // defaults to "notification".
        String newTitle = "Rocket Piggy";
        if (title != null)
            newTitle = title;

        String pMsg = "notification";

        if (message != null)
            pMsg = message;

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setContentTitle(newTitle)
                .setContentText(pMsg)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        // A constant id means each new notification replaces the previous one rather than stacking
        // beside it.
        int notifyID = 0;

        // From API 21 the small icon is the dedicated notification drawable tinted ClearBlue;
        // older versions use the launcher mipmap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.ic_piggy_notificaiton_small);
            notificationBuilder.setColor(getResources().getColor(R.color.ClearBlue));
        } else {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_piggy);
        }

        // The launcher bitmap is always decoded and is then overridden when a downloaded image was
        // passed in.
        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher_piggy);

        if (icon != null)
            largeIcon = icon;

        notificationBuilder.setLargeIcon(largeIcon);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(notifyID, notificationBuilder.build());
    }

}
