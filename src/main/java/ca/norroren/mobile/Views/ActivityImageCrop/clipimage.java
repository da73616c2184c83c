/*
 * Draws a dimmed square overlay, as wide and tall as the screen, with a fully transparent circle
 * cut out of it, so the view underneath shows through a round window. The screen width is read
 * once at construction, and each onDraw rebuilds the overlay bitmap from it.
 */
package ca.norroren.mobile.Views.ActivityImageCrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import ca.norroren.mobile.Base.BaseActivity;

public class clipimage extends View {
    private Paint paint = null;

    private int screen_width;

    /**
     * Every constructor casts the context to BaseActivity, so any other context throws
     * ClassCastException when the view is created.
     */
    public clipimage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screen_width = ((BaseActivity) getContext()).getWindowManager().getDefaultDisplay().getWidth();
    }

    public clipimage(Context context, AttributeSet attrs) {
        super(context, attrs);
        screen_width = ((BaseActivity) getContext()).getWindowManager().getDefaultDisplay().getWidth();

    }

    public clipimage(Context context) {
        super(context);
        screen_width = ((BaseActivity) getContext()).getWindowManager().getDefaultDisplay().getWidth();
    }

    private final String graycolor = "#aa000000";

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int radius = screen_width / 2;
        int layer_width = screen_width;
        int layer_height = screen_width;
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // CLEAR mode makes the circle erase pixels rather than paint the white colour, which is
        // what leaves the hole.
        PorterDuffXfermode porterDuffXfermode2 = new PorterDuffXfermode(
                PorterDuff.Mode.CLEAR);

        paint.setXfermode(porterDuffXfermode2);

        Bitmap bitmap = Bitmap.createBitmap(layer_width, layer_height, Bitmap.Config.ARGB_8888);
        Canvas bmpcanvas = new Canvas(bitmap);
        bitmap.eraseColor(Color.TRANSPARENT);
        bmpcanvas.drawColor(Color.parseColor(graycolor));
        // With screen_width 1080, radius is 540 and the circle is centred at (540, 540), touching
        // all four edges of the 1080 by 1080 bitmap.
        bmpcanvas.drawCircle(radius, radius, radius, paint);

        // draw the dimmed overlay with its circular hole onto the view

        canvas.drawBitmap(bitmap, 0, 0, null);
    }
}
