package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Rounds the two left corners; the radius is a fraction of the image's shorter side.
 */
public class Picasso_LeftCorner_rounded_Transformation implements Transformation {

    private final float fraction;

    public Picasso_LeftCorner_rounded_Transformation(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        float radius = Math.min(source.getWidth(), source.getHeight()) * fraction;
        return RoundedCorners.clip(source, radius, 0, 0, radius);
    }

    @Override
    public String key() {
        return "leftcorner" + fraction;
    }
}
