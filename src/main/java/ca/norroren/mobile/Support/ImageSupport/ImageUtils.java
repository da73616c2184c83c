/*
 * Scales a bitmap so that its long side is at most 1920 pixels or its short side is at least 1280,
 * and rotates it to match an EXIF orientation code. It also writes a bitmap as a JPEG into the
 * app's cache directory. The two static helpers share no state. A caller can pass the result of
 * resizeBitmap to storeImage, which recycles the bitmap it stores.
 */
package ca.norroren.mobile.Support.ImageSupport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import ca.norroren.mobile.Support.DebugUtility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    /**
     * The rotation is applied only when a scaling branch runs; an image already within both limits
     * comes back as the same object, unrotated, whatever the orientation. Orientation codes other
     * than the three rotations fall to 0 degrees.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int orientation){
        //map the EXIF orientation to a rotation in degrees
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                // A rotation of -90 degrees turns the image the same way as a rotation of 270
                // degrees.
                degrees = -90;
                break;
            default:
                degrees = 0;
        }

        //resize and set orientation
        Bitmap returnBitmap;
        Matrix transform = new Matrix();
        transform.setRotate(degrees);
        int maxDimension = (bitmap.getWidth() > bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight());
        int minDimension = (bitmap.getWidth() < bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight());

        // This check comes first, so an image that is both too long and too narrow, such as
        // 4000x1000, is only scaled down (to 1920x480). It is never scaled up.
        if (maxDimension > 1920 ) {
            // Worked example: a 4000x3000 image gives a ratio of 0.48, so it becomes 1920x1440
            // before rotation.
            float ratio = 1920.00f/maxDimension;
            int newWidth = (int)(ratio*bitmap.getWidth());
            int newHeight = (int)(ratio*bitmap.getHeight());
            Bitmap tempBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            // The rotation is done as a second step on the already scaled copy; with 90 or 270
            // degrees the returned width and height come out swapped.
            returnBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, newWidth,
                    newHeight, transform, true);
            tempBitmap.recycle();
            return returnBitmap;
        }
        else if (minDimension < 1280){
            // Worked example: an 800x600 image gives a ratio of 1280/600, about 2.133, so it
            // becomes 1706x1280 because the cast truncates.
            float ratio = 1280.00f/minDimension;
            int newWidth = (int)(ratio*bitmap.getWidth());
            int newHeight = (int)(ratio*bitmap.getHeight());
            Bitmap tempBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            returnBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, newWidth,
                    newHeight, transform, true);
            // Only the intermediate copy is recycled; the input bitmap is left to the caller.
            tempBitmap.recycle();
            return returnBitmap;
        }
        else
            return bitmap;
    }

    /**
     * Writes the image as a JPEG at quality 90 to the cache directory under fileName, replacing
     * any file of that name, and returns that File or null.
     */
    public static File storeImage(Context context, Bitmap image, String fileName) {
        File path = new File(context.getCacheDir(), fileName);
        try {
            FileOutputStream fos = new FileOutputStream(path);
            image.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            // After this the bitmap must not be drawn or reused by the caller.
            image.recycle();
            // Asks the media scanner to index the new file through a file URI built from its path.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse(path.toURI().toString())));
            return path;
        } catch (FileNotFoundException e) {
            DebugUtility.PiggyLog("save image","File not found: " + e.getMessage());
        } catch (IOException e) {
            DebugUtility.PiggyLog("save image", "Error accessing file: " + e.getMessage());
        }
        // Reached when opening or writing the stream throws; the error is logged and no file is
        // returned.
        return null;
    }
}
