/*
 * Rounds only the bottom-left corner of a Picasso image by a fixed pixel radius, using
 * RoundedCorners.clip, which draws into a new bitmap and recycles the source.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Rounds the bottom left corner by a radius in pixels.
 */
public class Picasso_BotLeftCorner_rounded_Transformation implements Transformation {

    private final float radius;

    public Picasso_BotLeftCorner_rounded_Transformation(float radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        return RoundedCorners.clip(source, 0, 0, 0, radius);
    }

    @Override
    public String key() {
        return "botleftcorner" + radius;
    }
}
