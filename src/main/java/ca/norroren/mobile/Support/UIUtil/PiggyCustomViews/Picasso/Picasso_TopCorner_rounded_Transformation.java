/*
 * Rounds the two top corners by a fixed whole-pixel radius through RoundedCorners.clip and leaves
 * the bottom ones square; the key includes the radius, so Picasso caches each radius apart.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Rounds the two top corners by a radius in pixels.
 */
public class Picasso_TopCorner_rounded_Transformation implements Transformation {

    private final int radius;

    public Picasso_TopCorner_rounded_Transformation(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        return RoundedCorners.clip(source, radius, radius, 0, 0);
    }

    @Override
    public String key() {
        return "topcorner" + radius;
    }
}
