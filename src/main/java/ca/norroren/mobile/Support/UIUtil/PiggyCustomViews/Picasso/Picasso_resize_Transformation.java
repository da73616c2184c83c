/*
 * Shrinks an image so its longer side is at most 512 pixels, keeping the aspect ratio; an image
 * already that small is returned as it is.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Scales a large photo down so that its longer side is at most MAX_SIDE pixels.
 */
public class Picasso_resize_Transformation implements Transformation {

    private static final int MAX_SIDE = 512;

    @Override
    public Bitmap transform(Bitmap source) {
        int longer = Math.max(source.getWidth(), source.getHeight());
        if (longer <= MAX_SIDE) {
            return source;
        }
        float scale = (float) MAX_SIDE / longer;
        // A 2048 by 1024 photo gets scale 0.25 and becomes 512 by 256; the floor of 1 stops a very
        // thin side from rounding to 0.
        Bitmap result = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "resize" + MAX_SIDE;
    }
}
