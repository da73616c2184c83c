package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Draws a bitmap inside a rectangle whose corners are rounded by the given radii (top left, top
 * right, bottom right, bottom left) and recycles the source.
 */
final class RoundedCorners {

    private RoundedCorners() {}

    static Bitmap clip(Bitmap source, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()),
                new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft},
                Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        if (result != source) {
            source.recycle();
        }
        return result;
    }
}
