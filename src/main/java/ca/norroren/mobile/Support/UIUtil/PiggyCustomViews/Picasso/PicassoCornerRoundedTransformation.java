package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Rounds all four corners; the radius is a fraction of the image's shorter side.
 */
public class PicassoCornerRoundedTransformation implements Transformation {

    private final float fraction;

    public PicassoCornerRoundedTransformation(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        float radius = Math.min(source.getWidth(), source.getHeight()) * fraction;
        return RoundedCorners.clip(source, radius, radius, radius, radius);
    }

    @Override
    public String key() {
        return "corners" + fraction;
    }
}
