package ca.norroren.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import ca.norroren.mobile.Application.PiggyApplication;
import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app under Robolectric against a stub server of its own, its API pointed there.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String SEED_TOKEN = "seed-token-ana";

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("piggy.api.url", server.url());
    }

    @After
    public void stopServer() {
        // ButterKnife takes no tap until the main looper has run once after the last one.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    protected PiggyApplicationComponent graph() {
        return ((PiggyApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    protected void signIn() {
        graph().getCacheManager().saveAccessToken(SEED_TOKEN);
    }

    /** Launches a screen with the extras its callers put. */
    protected <T extends android.app.Activity> T launch(Class<T> screen, String childUid) {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), screen);
        if (childUid != null) {
            intent.putExtra("childuid", childUid);
        }
        return org.robolectric.Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected <V extends android.view.View> V view(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    protected String text(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** Answers the photo picker's crop screen with a picked image, as ImageCropActivity does. */
    protected void answerPhoto(android.app.Activity activity) throws java.io.IOException {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        java.io.File photo = new java.io.File(activity.getCacheDir(), "photo.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(crop.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
    }

    protected void grantPhotoPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps a view and lets the main looper run (ButterKnife takes one tap per loop). */
    protected void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an item of the list dialog (the support library's) that is showing. */
    protected void pickItem(int index) {
        android.support.v7.app.AlertDialog dialog =
                (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView items = dialog.getListView();
        items.performItemClick(items.getAdapter().getView(index, null, items), index, index);
    }

    /** Presses a button of the alert dialog that is showing (the platform's or the support library's). */
    protected void pressButton(int which) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (and its clock, for animations) until the condition holds or ten seconds pass. */
    protected void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }
}
