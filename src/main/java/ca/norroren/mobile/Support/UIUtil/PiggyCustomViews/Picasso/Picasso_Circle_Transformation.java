/*
 * Crops an image's centred square and clips it to a circle whose radius is half the square's side.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Crops the centre square of the image to a circle: the avatar shape.
 */
public class Picasso_Circle_Transformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // A 300 by 200 image gives size 200 and offsets of 50 and 0.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        // A square source may come back as the same object, which clip still needs, so it is
        // recycled only when a copy was made.
        if (square != source) {
            source.recycle();
        }
        float radius = size / 2f;
        return RoundedCorners.clip(square, radius, radius, radius, radius);
    }

    @Override
    public String key() {
        return "circle";
    }
}
