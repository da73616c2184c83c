/*
 * Checks the image crop screen on its own under Robolectric, without the shared app test base.
 * Each test stores an access token, starts the screen in gallery mode and drives it through its
 * result contract. One test answers the pick request with a generated PNG and expects a square
 * cropped file back; the other cancels and expects no data.
 */
package ca.norroren.mobile.Views.ActivityImageCrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import ca.norroren.mobile.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ImageCropActivityTest {

    /**
     * usercamera false makes the screen ask for a picked image, which the first test sees as
     * ACTION_PICK. setup() runs the screen through create, start and resume.
     */
    private ActivityController<ImageCropActivity> launch() {
        // Started from signed-in screens.
        ((ca.norroren.mobile.Application.PiggyApplication) RuntimeEnvironment.getApplication())
                .getApplicationComponent().getCacheManager().saveAccessToken("token");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageCropActivity.class)
                .putExtra("usercamera", false);
        return Robolectric.buildActivity(ImageCropActivity.class, intent).setup();
    }

    @Test
    public void aPickedImageComesBackCroppedAsAFile() throws Exception {
        ActivityController<ImageCropActivity> controller = launch();
        ImageCropActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        // The screen asks for its image at startup, so the pick request is already queued for
        // result.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A blank 400 by 300 PNG in the app cache is returned as the picked image; being wider
        // than tall, it shows that the crop still comes back square.
        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Idling lets the screen finish handling the picked image before confirm is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.select_image_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        File cropped = new File(shadow.getResultIntent().getData().getPath());
        assertTrue(cropped.exists());
        Bitmap result = BitmapFactory.decodeFile(cropped.getPath());
        // Both sides of the output equal the crop circle's width, whatever the 400 by 300 source.
        assertEquals(activity.mCircleClip.getWidth(), result.getWidth());
        assertEquals(result.getWidth(), result.getHeight());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelReturnsNothing() {
        ImageCropActivity activity = launch().get();
        activity.findViewById(R.id.select_image_cancel).performClick();
        // Idling lets any posted work run; a cancel leaves RESULT_CANCELED, no result intent, and
        // the screen finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
        assertTrue(activity.isFinishing());
    }
}
