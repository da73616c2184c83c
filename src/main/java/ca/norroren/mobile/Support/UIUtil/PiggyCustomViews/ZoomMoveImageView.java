package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import ca.norroren.mobile.Support.DebugUtility;

/**
 * An ImageView that fits its bitmap, lets the user drag and pinch it, and animates it back inside
 * the zoom and position bounds on release.
 */
public class ZoomMoveImageView extends AppCompatImageView {

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private static final int FIXZ = 3;
    /**
     * NONE means idle, DRAG one finger, ZOOM two fingers, and FIXZ one finger left after a pinch.
     */
    private int mode = NONE;
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();
    private PointF start = new PointF();
    private PointF mid = new PointF();
    private PointF newmid = new PointF();
    boolean first_time = false;
    private float oldDist = 1f;
    int screen_width;
    int screen_height;
    int imageWidth;
    int imageHeight;
    float[] matrixValues = new float[9];
    Bitmap bm;
    float scale = 0;
    /**
     * This is a multiple of the fit scale, not an absolute scale.
     */
    float MAX_SCALE_FACT = 3.5f;
    /**
     * Only Scale_animation reads this; translations pass their own 200 ms.
     */
    float ZOOM_DURATION = 200;//ms
    //should the image be fit to width or height? we choose greater dimension
    boolean fitWidth = true;
    static final Interpolator myInterpolator = new AccelerateDecelerateInterpolator();
    ViewTreeObserver textViewTreeObserver;
    Scale_animation animation_S;
    Translate_animation animation_T;
    float newscale, dw , dh, imageTX, imageTY, oldx, oldy;


    public ZoomMoveImageView(Context context) {
        super(context);
    }

    public ZoomMoveImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomMoveImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This must be called after the image is set, or later touch bounds use zero image sizes. The
     * fit itself is deferred until the next layout pass.
     */
    public void intial_view() {
        textViewTreeObserver = getViewTreeObserver();
        textViewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the fit runs only once, after the first layout,
                // when getWidth and getHeight are known.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);

                screen_width = getWidth();
                screen_height = getHeight();

                // With no drawable, the view size is still recorded, but imageWidth and
                // imageHeight stay 0.
                if (getDrawable() == null)
                    return;
                // The drawable must be a BitmapDrawable, or this cast throws ClassCastException.
                bm = ((BitmapDrawable) getDrawable()).getBitmap();
                imageWidth = bm.getWidth();
                imageHeight = bm.getHeight();

                //here I want my image to be fit in either width or height, whichever is bigger
                scale = screen_height * 1.0f / imageHeight;
                if (imageWidth > imageHeight) {
                    scale = screen_width * 1.0f / imageWidth;
                } else {
                    fitWidth = false;
                }

                Matrix mx = getImageMatrix();
                // ScaleToFit.CENTER uses the smaller of the width and height ratios and centres
                // the image. The starting scale can therefore be below `scale`, for example 0.4
                // against 0.5 for a 2000x1000 image in a 1000x400 view.
                mx.setRectToRect(new RectF(0, 0, imageWidth, imageHeight), new RectF(0, 0, screen_width, screen_height), Matrix.ScaleToFit.CENTER);
                setImageMatrix(mx);
                // `matrix` is the working matrix that every touch and animation changes. It starts
                // from the fitted one.
                matrix.set(mx);

            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // handle touch events here
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Moves rebuild the matrix from this snapshot plus the total finger offset, so
                // per-event deltas never accumulate.
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                // A settle animation still running would fight the new drag, so it is cancelled.
                removeCallbacks(animation_T);
                removeCallbacks(animation_S);
                break;
            case MotionEvent.ACTION_UP:
                if (mode == DRAG) {
                    matrix.getValues(matrixValues);
                    // dw and dh are the translations at which the image's right or bottom edge
                    // meets the view's edge. For example, at scale 2 a 1000 px wide image in a
                    // 1080 px view gives dw = -(2000 - 1080) = -920, so the allowed MTRANS_X runs
                    // from -920 to 0.
                    dw = -(matrixValues[Matrix.MSCALE_X] * imageWidth - screen_width);
                    dh = -(matrixValues[Matrix.MSCALE_Y] * imageHeight - screen_height);
                    boolean move = false;
                    float dxx = matrixValues[Matrix.MTRANS_X], dyy = matrixValues[Matrix.MTRANS_Y];
                    if (fitWidth) {//if the image is "fitted" by its width
                        if (matrixValues[Matrix.MTRANS_X] > 0) {
                            dxx = 0;
                            move = true;
                        }
                        // Vertically the translation is kept between 0 and dh, whichever of the
                        // two is smaller. A taller image stays inside [dh, 0], and a shorter one
                        // stays inside [0, dh].
                        if ((matrixValues[Matrix.MTRANS_Y] < 0) && (matrixValues[Matrix.MTRANS_Y] < dh)) {
                            move = true;
                            //this may be because image is scaled down so don't need to scroll it down
                            if (matrixValues[Matrix.MSCALE_Y] * imageHeight < screen_height)
                                dyy = 0;
                            else
                                dyy = dh;
                        }
                        if (matrixValues[Matrix.MTRANS_X] < dw) {
                            dxx = dw;
                            move = true;
                        }
                        if ((matrixValues[Matrix.MTRANS_Y] > dh) && (matrixValues[Matrix.MTRANS_Y] > 0)) {
                            move = true;
                            //this may be because image is scaled down so don't need to scroll it up
                            if (matrixValues[Matrix.MSCALE_Y] * imageHeight < screen_height)
                                dyy = dh;
                            else
                                dyy = 0;
                        }
                    } else {//we fit by height
                        if ((matrixValues[Matrix.MTRANS_X] < 0) && (matrixValues[Matrix.MTRANS_X] < dw)) {
                            //mtranslatex and dw are both negative in this case
                            move = true;
                            if (matrixValues[Matrix.MSCALE_X] * imageWidth < screen_width) {//don't scroll image "passed" right side
                                dxx = 0;
                            } else {//don't scroll image "passed" left side
                                dxx = dw;
                            }
                        }
                        if (matrixValues[Matrix.MTRANS_Y] > 0) {
                            move = true;
                            dyy = 0;
                        }
                        if ((matrixValues[Matrix.MTRANS_X] > dw) && (matrixValues[Matrix.MTRANS_X] > 0)) {
                            move = true;
                            if (matrixValues[Matrix.MSCALE_X] * imageWidth < screen_width) {//don't scroll image "passed" left side
                                dxx = dw;
                            } else {
                                dxx = 0;
                            }
                        }
                        if (matrixValues[Matrix.MTRANS_Y] < dh) {
                            move = true;
                            dyy = dh;
                        }
                    }
                    if (move) {
                        animation_T = new Translate_animation(dxx, dyy, matrixValues[Matrix.MTRANS_X], matrixValues[Matrix.MTRANS_Y], this, 200);
                        post(animation_T);
                    }
                }
                if (mode == FIXZ) {
                    float endscale;
                    matrix.getValues(matrixValues);
                    boolean zoom = false;
                    if (fitWidth) {
                        // Scaling is always uniform here, so reading the fit axis alone gives the
                        // whole scale.
                        float currentScale = matrixValues[Matrix.MSCALE_X];
                        if (currentScale < scale) {
                            zoom = true;
                            endscale = scale;
                        } else {
                            endscale = 0;
                        }
                        // On release the scale is clamped to [scale, MAX_SCALE_FACT * scale]. With
                        // scale 0.5 that is 0.5 to 1.75.
                        if (currentScale > (MAX_SCALE_FACT * scale)) {
                            zoom = true;
                            endscale = MAX_SCALE_FACT * scale;
                        }

                    } else {
                        float currentScale = matrixValues[Matrix.MSCALE_Y];
                        if (currentScale < scale) {
                            zoom = true;
                            endscale = scale;
                        } else {
                            endscale = 0;
                        }
                        if (currentScale > (MAX_SCALE_FACT * scale)) {
                            zoom = true;
                            endscale = MAX_SCALE_FACT * scale;
                        }

                    }
                    if (zoom) {
                        //while zoom occurs the image scale from it's "old" scale to the endscale
                        //the center is the midpoint of the touch points
                        animation_S = new Scale_animation(endscale, endscale, matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSCALE_Y], mid.x, mid.y, this);
                        post(animation_S);

                    } else {
                        // Only the position is checked here. When the scale is corrected instead,
                        // check_position runs once the scale animation finishes.
                        matrix.getValues(matrixValues);
                        // check if it is moved outside of screen
                        dw = -(matrixValues[Matrix.MSCALE_X] * imageWidth - screen_width);
                        dh = -(matrixValues[Matrix.MSCALE_Y] * imageHeight - screen_height);
                        boolean move = false;
                        float dxx = matrixValues[Matrix.MTRANS_X], dyy = matrixValues[Matrix.MTRANS_Y];
                        if (fitWidth) {//if the image is "fitted" by its width
                            if (matrixValues[Matrix.MTRANS_X] > 0) {
                                dxx = 0;
                                move = true;
                            }
                            if ((matrixValues[Matrix.MTRANS_Y] < 0) && (matrixValues[Matrix.MTRANS_Y] < dh)) {
                                move = true;
                                if (matrixValues[Matrix.MSCALE_Y] * imageHeight < screen_height)
                                    dyy = 0;
                                else
                                    dyy = dh;
                            }
                            if (matrixValues[Matrix.MTRANS_X] < dw) {
                                dxx = dw;
                                move = true;
                            }
                            if ((matrixValues[Matrix.MTRANS_Y] > dh) && (matrixValues[Matrix.MTRANS_Y] > 0)) {
                                move = true;
                                if (matrixValues[Matrix.MSCALE_Y] * imageHeight < screen_height)
                                    dyy = dh;
                                else
                                    dyy = 0;
                            }
                        } else {//we fit by height
                            if ((matrixValues[Matrix.MTRANS_X] < 0) && (matrixValues[Matrix.MTRANS_X] < dw)) {
                                //mtranslatex and dw are both negative in this case
                                move = true;
                                if (matrixValues[Matrix.MSCALE_X] * imageWidth < screen_width) {
                                    dxx = 0;
                                } else {
                                    dxx = dw;
                                }
                            }
                            if (matrixValues[Matrix.MTRANS_Y] > 0) {
                                move = true;
                                dyy = 0;
                            }
                            if ((matrixValues[Matrix.MTRANS_X] > dw) && (matrixValues[Matrix.MTRANS_X] > 0)) {
                                move = true;
                                if (matrixValues[Matrix.MSCALE_X] * imageWidth < screen_width) {
                                    dxx = dw;
                                } else {
                                    dxx = 0;
                                }
                            }
                            if (matrixValues[Matrix.MTRANS_Y] < dh) {
                                move = true;
                                dyy = dh;
                            }
                        }
                        if (move) {
                            //while move occurs the image "moves" from it's current distance to the new distance
                            animation_T = new Translate_animation(dxx, dyy, matrixValues[Matrix.MTRANS_X], matrixValues[Matrix.MTRANS_Y], this, 200);

                            post(animation_T);
                        }

                    }
                }
                // ACTION_UP ends the gesture whatever the mode.
                mode = NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Below 10 px the pinch is ignored and the mode stays DRAG. This keeps a near-zero
                // distance from becoming the divisor in newDist / oldDist.
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    midPoint(mid, event);
                    // start becomes the pinch midpoint, so in ZOOM mode the translation follows
                    // how far the midpoint has moved.
                    start.set(mid.x, mid.y);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger of a pinch does not end the gesture. FIXZ keeps the pinch
                // scale, and first_time makes the next move record how far the remaining finger is
                // from the last midpoint, so the image does not jump to that finger.
                first_time = true;
                mode = FIXZ;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM) {
                    float newDist = spacing(event);
                    matrix.set(savedMatrix);
                    // While the fingers are within 10 px, this event applies no scale, only the
                    // midpoint movement.
                    if (newDist > 10f) {
                        // The matrix is reset to savedMatrix on every move, so this ratio is
                        // relative to the pinch start, not the previous event. Fingers going from
                        // 100 px to 250 px apart give 2.5.
                        newscale = newDist / oldDist;
                        matrix.postScale(newscale, newscale, mid.x, mid.y);
                    }
                    midPoint(newmid, event);
                    matrix.postTranslate(newmid.x - start.x, newmid.y - start.y);
                } else if (mode == FIXZ) {
                    if (first_time) {
                        oldx = event.getX() - newmid.x;
                        oldy = event.getY() - newmid.y;
                        first_time = false;
                    }
                    matrix.set(savedMatrix);
                    matrix.postScale(newscale, newscale, mid.x, mid.y);
                    // Subtracting the recorded offset continues the translation from where the
                    // pinch left it. The remaining finger then pans the image at the pinch scale.
                    matrix.postTranslate(event.getX() - oldx - start.x, event.getY() - oldy - start.y);
                }
                break;
        }
        // The matrix is reapplied on every event. Returning true, including for ACTION_DOWN, keeps
        // the rest of the gesture coming to this view.
        setImageMatrix(matrix);
        return true; // indicate event was handled
    }

    private class Scale_animation implements Runnable {
        //this runnable will scale the image until it's scale reaches some threshold
        //thresholds vary and are set in the onTouch event, specifically in MotionEvent.ACTION_UP
        final Matrix endmatrix;
        final ImageView imgv;
        final long mStartTime;
        final float endsx;
        final float endsy;
        final float startsx;
        final float startsy;
        final float cx;//the "c" stands for center -- the axis about which the image scales
        final float cy;
        float ds;

        public Scale_animation(float endsx, float endsy, float startsx, float startsy, float cx, float cy, ImageView imgv) {
            endmatrix = new Matrix();
            this.endsx = endsx;
            this.endsy = endsy;
            this.imgv = imgv;
            this.startsx = startsx;
            this.startsy = startsy;
            this.cx = cx;
            this.cy = cy;
            mStartTime = System.currentTimeMillis();
            DebugUtility.PiggyLog("sdc", "start x distance and scale : " + matrixValues[Matrix.MTRANS_X] + " " + matrixValues[Matrix.MSCALE_X]);
            DebugUtility.PiggyLog("sdc", "center x and y : " + cx + " " + cy);

        }

        @Override
        public void run() {
            if (imgv == null)
                return;
            // `matrix` and matrixValues are fields of the outer view, shared with the touch
            // handling and with Translate_animation.
            matrix.getValues(matrixValues);
            //t is a "percentage" of how far the animation has progressed
            float t = interpolate();
            DebugUtility.PiggyLog("sdc", "scale distance change : " + matrixValues[Matrix.MTRANS_X]);
            ds = (endsx - startsx) * t + startsx;
            // postScale multiplies the current scale, so the absolute target is divided by the
            // scale already applied. For example, with a current scale of 2.0 and a target of 1.8,
            // ds is 0.9.
            ds = ds / matrixValues[Matrix.MSCALE_X];//this needs to be adjusted every loop
            matrix.postScale(ds, ds, cx, cy);
            imgv.setImageMatrix(matrix);

            if (t < 1f) {
                //if the animation is still happening, continue this specific runnable, which is implied by 'this'
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    imgv.postOnAnimation(this);//post is queue
                } else {
                    imgv.postDelayed(this, 16);
                }
            } else {
                //check if position is proper after scaling image!
                check_position(matrix, imgv);
            }
        }

        private float interpolate() {
            // Progress comes from wall-clock time since construction, so dropped frames do not
            // stretch the animation. The cap makes the last frame hit the end value exactly.
            float t = 1f * (System.currentTimeMillis() - mStartTime) / ZOOM_DURATION;
            DebugUtility.PiggyLog("t:", " t is " + t);
            t = Math.min(1f, t); //t cannot go above 1.0;
            t = myInterpolator.getInterpolation(t);//an 'interpolator defines the rate of change of an animation
            //an accelerated decceleration interpolator will start the object slowly, accelerate, then slowly decelerate
            return t;
        }
    }



    private class Translate_animation implements Runnable {
        final ImageView imgv;//image view we're working with
        final long mStartTime;
        final float endx;
        final float endy;//end points of the image
        final float startx;
        final float starty;//start points of the image
        final int animation_speed;

        //how much dx and dy image moves
        float dx;
        float dy;

        public Translate_animation(float endx, float endy, float startx, float starty, ImageView imgv, int animation_speed) {
            this.endx = endx;//new x
            this.endy = endy;
            this.imgv = imgv;
            this.startx = startx;//old x
            this.starty = starty;
            this.animation_speed = animation_speed;
            mStartTime = System.currentTimeMillis();
        }

        @Override
        public void run() {
            if (imgv == null)
                return;
            matrix.getValues(matrixValues);
            float t = interpolate(animation_speed);
            //parametric equation for a line connecting two points:
            //the target position is start + t * (end - start); move by its difference to the current position
            dx = (endx - startx) * t + startx - matrixValues[Matrix.MTRANS_X];
            dy = (endy - starty) * t + starty - matrixValues[Matrix.MTRANS_Y];
            DebugUtility.PiggyLog("dx:", " dx: "+ dx + " old x: "+ matrixValues[Matrix.MTRANS_X] + " destination x: " + endx);
            matrix.postTranslate(dx, dy);
            imgv.setImageMatrix(matrix);
            if (t < 1f) {
                //less than 1 means there's more to "move" towards
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    imgv.postOnAnimation(this);
                } else {
                    imgv.postDelayed(this, 16);
                }
            }
        }

        private float interpolate(int animation_speed) {
            // animation_speed is a duration in milliseconds; every caller shown passes 200.
            float t = 1f * (System.currentTimeMillis() - mStartTime) / animation_speed;
            DebugUtility.PiggyLog("t:", " t is "+t);

            t = Math.min(1f, t);
            t = myInterpolator.getInterpolation(t);
            //an 'interpolator defines the rate of change of an animation
            //an accelerated deceleration interpolator will start the object slowly, accelerate, then slowly decelerate
            return t;
        }
    }


    /**
     * This applies the same bounds as ACTION_UP, but at once and to the given matrix.
     */
    private void check_position(Matrix m, ImageView img_View) {
        /* call to correct the position */
        boolean animate = false;
        m.getValues(matrixValues);
        dw = -(matrixValues[Matrix.MSCALE_X] * imageWidth - screen_width);
        dh = -(matrixValues[Matrix.MSCALE_Y] * imageHeight - screen_height);
        float new_ImageTX = matrixValues[Matrix.MTRANS_X], new_ImageTY = matrixValues[Matrix.MTRANS_Y];
        if (fitWidth) {
            if (matrixValues[Matrix.MTRANS_X] > 0) {
                new_ImageTX = 0;
                animate = true;
            }
            if ((matrixValues[Matrix.MTRANS_Y] < 0) && (matrixValues[Matrix.MTRANS_Y] < dh)) {
                animate = true;
                //this may be because image is scaled down so don't need to scroll it down
                if (matrixValues[Matrix.MSCALE_Y] * imageHeight < screen_height)
                    new_ImageTY = 0;
                else
                    new_ImageTY = dh;
            }

            if (matrixValues[Matrix.MTRANS_X] < dw) {
                new_ImageTX = dw;
                animate = true;
            }

            if ((matrixValues[Matrix.MTRANS_Y] > dh) && (matrixValues[Matrix.MTRANS_Y] > 0)) {
                animate = true;
                //this may be because image is scaled down so don't need to scroll it up
                if (matrixValues[Matrix.MSCALE_Y] * imageHeight < screen_height)
                    new_ImageTY = dh;
                else
                    new_ImageTY = 0;
            }

        } else {
            if ((matrixValues[Matrix.MTRANS_X] < 0) && (matrixValues[Matrix.MTRANS_X] < dw)) {
                //mtranslatex and dw are both negative in this case
                animate = true;
                //don't scroll image "passed" left side
                if (matrixValues[Matrix.MSCALE_X] * imageWidth < screen_width) {
                    new_ImageTX = 0;
                } else {
                    new_ImageTX = dw;
                }
            }
            if (matrixValues[Matrix.MTRANS_Y] > 0) {
                animate = true;
                new_ImageTY = 0;
            }
            if ((matrixValues[Matrix.MTRANS_X] > dw) && (matrixValues[Matrix.MTRANS_X] > 0)) {
                animate = true;
                //don't scroll image "passed" right side
                if (matrixValues[Matrix.MSCALE_X] * imageWidth < screen_width) {
                    new_ImageTX = dw;
                } else {
                    new_ImageTX = 0;
                }
            }
            if (matrixValues[Matrix.MTRANS_Y] < dh) {
                animate = true;
                new_ImageTY = dh;
            }

        }

        if (animate) {
            //move by the difference between the corrected and the current translation
            m.postTranslate(new_ImageTX-matrixValues[Matrix.MTRANS_X],new_ImageTY-matrixValues[Matrix.MTRANS_Y]);
            img_View.setImageMatrix(m);
        }
    }

    /**
     * This needs at least two pointers. ZOOM mode only lasts while two are down, because
     * ACTION_POINTER_UP switches to FIXZ.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

}
