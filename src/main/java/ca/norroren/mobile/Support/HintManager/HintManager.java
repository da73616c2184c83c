/*
 * Draws hint overlays inside a parent ViewGroup: a dark full-size overlay, snapshot copies of
 * on-screen views at the same place, and extra views anchored beside a view. The copying and
 * anchoring helpers post their work, so it runs after layout, when sizes and screen locations are
 * known. Screen positions from getLocationOnScreen become translations inside the parent, with the
 * status-bar height subtracted in most cases. The overlay and the view copies are recorded in
 * viewList, so clearViews can remove them; views placed through either addView are not recorded.
 */
package ca.norroren.mobile.Support.HintManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * This is used to manage the hints shown over the screen
 * It uses images and shadow for hints
 */

public class HintManager {

    /**
     * Stays null when the single-argument constructor is used, and every method that adds views
     * dereferences it.
     */
    ViewGroup mParent;
    Context mContext;
    static final int VIEWTAG = 2;
    public enum Position{LEFT, RIGHT, TOP, BOTTOM, CENTER_BOTTOM}
    /**
     * Only views recorded here are removed by clearViews.
     */
    ArrayList<View> viewList = new ArrayList<>();

    public HintManager(Context context){
        mContext = context;
    }

    public HintManager(Context context, ViewGroup parent){
        mContext = context;
        mParent = parent;
    }

    /**
     * Elevation 100 lifts the mostly opaque black overlay above normal siblings, and the view
     * copies at elevation 101 draw above it.
     */
    public void addOverLay(){
        View overLay = new View(mContext);
        overLay.setBackgroundColor(Color.parseColor("#D0000000"));
        overLay.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mParent.addView(overLay);
        overLay.setElevation(100);
        viewList.add(overLay);
    }

    /**
     * Snapshots the view through its drawing cache. When the cache is null, an ImageView showing
     * the same drawable, centred, is used instead. The copy is then sized and placed over the
     * original's screen position.
     */
    public void HinglighImageView(final ImageView v){
        v.post(new Runnable() {
            @Override
            public void run() {
                View copyImage = new View(mContext);
                Bitmap originalBitmap;
                v.setDrawingCacheEnabled(true);
                v.buildDrawingCache();
                if (v.getDrawingCache() == null){
                    ImageView image = new ImageView(mContext);
                    copyImage = image;
                    image.setImageDrawable(v.getDrawable());
                    image.setScaleType(ImageView.ScaleType.CENTER);
                } else{
                    originalBitmap = v.getDrawingCache();
                    copyImage.setBackground(new BitmapDrawable(mContext.getResources(), originalBitmap));
                }
                int[] p = new int[2];
                v.getLocationOnScreen(p);
                mParent.addView(copyImage);
                viewList.add(copyImage);
                copyImage.setElevation(101);
                float width= v.getWidth();
                float height= v.getHeight();
                copyImage.setLayoutParams(new RelativeLayout.LayoutParams((int) width,(int) height));
                float x=p[0];
                // Example: a view at screen y 300 with a 75 px status bar is placed at
                // translationY 225 inside the parent.
                float y = p[1]-getStatusBarHeight();
                copyImage.setTranslationX(x);
                copyImage.setTranslationY(y);
            }
        });

    }

    /**
     * A null view is ignored. For an ImageView, the old cache is destroyed before rebuilding so
     * the snapshot shows the current image, and a null cache falls back to an ImageView copy.
     * Other views always use their cache bitmap, and every copy takes the original's id.
     */
    public void HighlightView(final View v){
        if (v==null)
            return;
        v.setDrawingCacheEnabled(true);
        v.post(new Runnable() {
            @Override
            public void run() {
                View copyView = new View(mContext);
                copyView.setId(v.getId());
                Bitmap originalBitmap;
                if (v instanceof ImageView){
                    v.destroyDrawingCache();
                    v.setDrawingCacheEnabled(true);
                    v.buildDrawingCache();
                    if (v.getDrawingCache() == null){
                        ImageView image = new ImageView(mContext);
                        copyView = image;
                        image.setImageDrawable(((ImageView) v).getDrawable());
                        image.setScaleType(ImageView.ScaleType.CENTER);
                    } else{
                        originalBitmap = v.getDrawingCache();
                        copyView.setBackground(new BitmapDrawable(mContext.getResources(), originalBitmap));
                    }
                } else{
                    v.setDrawingCacheEnabled(true);
                    v.buildDrawingCache();
                    originalBitmap = v.getDrawingCache();
                    copyView.setBackground(new BitmapDrawable(mContext.getResources(), originalBitmap));
                }
                int[] p = new int[2];
                v.getLocationOnScreen(p);
                mParent.addView(copyView);
                copyView.setElevation(101);
                float width= v.getWidth();
                float height= v.getHeight();
                copyView.setLayoutParams(new RelativeLayout.LayoutParams((int) width,(int) height));
                float x=p[0];
                float y = p[1]-getStatusBarHeight();
                copyView.setTranslationX(x);
                copyView.setTranslationY(y);
                // Unlike HinglighImageView, the copy is recorded only after it has been sized and
                // positioned.
                viewList.add(copyView);
            }
        });
    }
    /**
     * Places v next to the anchor view parent, but only when v is not yet attached; an attached v
     * is left untouched.
     */
    public void addView(final View v, final View parent, final Position position){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                int[] p = new int[2];
                parent.getLocationOnScreen(p);
                mParent.addView(v);
                float x=0, y=0;
                // Example with the anchor at (40, 300), height 100 and a 60 px status bar: BOTTOM
                // gives (40, 340), and CENTER_BOTTOM gives (0, 400) because it leaves x at 0. LEFT
                // and TOP use v's own width or height, which can still be 0 if v has not been laid
                // out yet.
                switch (position){
                    case LEFT:
                        x = p[0] - v.getWidth();
                        y = p[1];
                        break;
                    case RIGHT:
                        x = p[0] + parent.getWidth();
                        y = p[1];
                        break;
                    case TOP:
                        x = p[0];
                        y = p[1] - v.getHeight();
                        break;
                    case BOTTOM:
                        x = p[0];
                        y = p[1] + parent.getHeight() - getStatusBarHeight();
                        break;
                    case CENTER_BOTTOM:
                        y = p[1] + parent.getHeight();
                        break;
                }
                v.setTranslationX(x);
                v.setTranslationY(y);
            }
        };
        if (!v.isAttachedToWindow()){
            // A Handler created without a Looper binds to the calling thread, so this must be
            // called on a thread that has one, such as the main thread.
            Handler h = new Handler();
            h.post(runnable);
        }
    }
    /**
     * x and y are screen coordinates; only y is shifted by the status-bar height, and the view is
     * not recorded in viewList.
     */
    public void addView(View view, int x, int y){
        mParent.addView(view);
        view.setTranslationX(x);
        view.setTranslationY(y-getStatusBarHeight());
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when the resource
     * is not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Removes the recorded views from the parent, then empties the list so a second call does
     * nothing.
     */
    public void clearViews(){
        for (int i=0; i<viewList.size();i++){
            mParent.removeView(viewList.get(i));
        }
        viewList.clear();
    }

    /**
     * Replaces the recorded list, so a later clearViews removes whatever views the new list holds.
     */
    public void setViewList(ArrayList<View> viewList) {
        this.viewList = viewList;
    }

    public ArrayList<View> getViewList() {
        return viewList;
    }

    /**
     * Requests a redraw of the parent only; views are not re-measured or moved.
     */
    public void refresh(){
        mParent.invalidate();
    }
}
