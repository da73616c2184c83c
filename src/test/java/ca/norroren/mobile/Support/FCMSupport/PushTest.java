/*
 * Drives the app's Firebase services under Robolectric. The first test feeds messages to the
 * messaging service: a message while signed out shows nothing; once signed in, a message shows one
 * notification that opens LoadingActivity with the message's action; and a message with an image
 * replaces that notification after the image loads. The second test stages a token in the
 * instance-id store, has the instance-id service pick it up, and follows that token to the server
 * through HomeActivity. It then signs out from the menu and checks that the server drops the token
 * while the device keeps it.
 */
package ca.norroren.mobile.Support.FCMSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import ca.norroren.mobile.AppTest;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Views.ActivityHome.HomeActivity;
import ca.norroren.mobile.Views.Menu.MenuActivity;
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.LoadingActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends AppTest {

    /** The running service, held as the system holds it while its image loads. */
    private MyFirebaseMessagingService service;

    private NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Every message carries the action CHORE-APPROVE. imgUrl is added only when one is given. Each
     * call creates a new service through onCreate before delivering.
     */
    private void receive(String title, String message, String imgUrl) {
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("message", message);
        data.putString("action", "CHORE-APPROVE");
        if (imgUrl != null) {
            data.putString("imgUrl", imgUrl);
        }
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void aMessageShowsOneNotificationThatOpensTheApp() throws Exception {
        receive("Hello", "Signed out", null);
        // With no access token yet, the service posts no notification.
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());

        signIn();
        receive("Chore done", "Mia made her bed", null);
        // The notification is looked up by id 0, so the service posts it under that id.
        Notification shown = shadowOf(notifications()).getNotification(0);
        assertEquals("Chore done", shadowOf(shown).getContentTitle().toString());
        assertEquals("Mia made her bed", shadowOf(shown).getContentText().toString());
        // The saved intent is the one the notification fires on tap. It must target
        // LoadingActivity and carry the message's action extra.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(LoadingActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("CHORE-APPROVE", tap.getStringExtra("action"));

        receive("New goal", "Mia set a goal", server.url() + "/assets/room.png");
        // The image is fetched asynchronously, so the test polls until the title changes. The new
        // notification reuses id 0, which is why the count stays at one.
        waitFor(() -> "New goal".equals(String.valueOf(shadowOf(shadowOf(notifications()).getNotification(0)).getContentTitle())));
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        assertEquals("New goal", shadowOf(shadowOf(notifications()).getNotification(0)).getContentTitle().toString());
    }

    /**
     * Plays Firebase's part: the project's options, and a new token put in the instance-id
     * library's store as it keeps the one its server answers (sender id, scope "*", app version).
     */
    private void firebaseHandsOutToken(String token) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The sender id in these options must match the middle part of the preference key written
        // below, or the stored token will not be found.
        FirebaseApp.initializeApp(app, new FirebaseOptions.Builder()
                .setApplicationId("1:1234567890:android:0123456789abcdef")
                .setApiKey("A" + "x".repeat(38))
                .setProjectId("piggy-test")
                .setGcmSenderId("1234567890")
                .build());
        JSONObject stored = new JSONObject().put("token", token).put("appVersion", "1").put("timestamp", System.currentTimeMillis());
        // commit writes synchronously, so the service started next already reads the token.
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|1234567890|*", stored.toString()).commit();
    }

    @Test
    public void aRefreshedTokenIsSentByHomeAndSigningOutRemovesIt() throws Exception {
        firebaseHandsOutToken("device-token-1");
        // onTokenRefresh stores the new token in the cache manager even though no user is signed
        // in yet.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        assertEquals("device-token-1", graph().getCacheManager().getFCMToken());

        signIn();
        // HomeActivity sends the stored token once a user is signed in. The upload runs
        // asynchronously, so the test polls the server store.
        launch(HomeActivity.class, null);
        waitFor(() -> server.store.parent("p-ana").pushTokens.contains("device-token-1"));
        assertTrue(server.store.parent("p-ana").pushTokens.contains("device-token-1"));

        MenuActivity menu = launch(MenuActivity.class, null);
        // click idles the looper, so the sign-out confirmation dialog is showing when its positive
        // button is pressed.
        click(menu.findViewById(R.id.activity_menu_sign_out_tv));
        pressButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> server.store.parent("p-ana").pushTokens.isEmpty());
        assertTrue(server.store.parent("p-ana").pushTokens.isEmpty());
        // Removing the token on the server and clearing the access token are waited on separately,
        // because both finish asynchronously.
        waitFor(() -> graph().getCacheManager().getAccessToken().isEmpty());
        // Signing out keeps the device's push token locally, just as clearCache does in
        // CacheManagerTest.
        assertEquals("device-token-1", graph().getCacheManager().getFCMToken());
        // Sign-out ends by starting another activity from the menu.
        assertNotNull(shadowOf(menu).getNextStartedActivity());
    }
}
