/*
 * Full-screen loading dialog that, once its layout is set, slides a progress image across the
 * screen in an endless loop over a semi-transparent window background. newInstance creates it with
 * a no-title theme and sets the layout. setContentView(int) looks up
 * R.id.dialog_fullscreen_progress_img, so any layout passed to it must contain that image view.
 */
package ca.norroren.mobile.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import ca.norroren.mobile.R;

public class ProgressDialog extends Dialog {

    Type mType;

    public static ProgressDialog newInstance(Context context, Type type) {

        ProgressDialog fragment = new ProgressDialog(context, android.R.style.Theme_Black_NoTitleBar, type);
        fragment.setContentView(R.layout.dialog_fullscreen_progress_layout);
        return fragment;
    }

    public ProgressDialog(@NonNull Context context, @StyleRes int themeResId, Type type) {
        super(context, themeResId);
        mType = type;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);

        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        float density = metrics.density;
        // If the layout lacks this id, progressImg is null and startAnimation throws a
        // NullPointerException.
        ImageView progressImg = (ImageView) findViewById(R.id.dialog_fullscreen_progress_img);
        // Moves from 60dp left of the screen to 60dp past its right edge, so the image starts and
        // ends out of view; at density 2 on a 1080px-wide screen, fromX is -120 and toX is 1200.
        Animation transAnimation = new TranslateAnimation(-60 * density, metrics.widthPixels + 60 * density, 0, 0);
        transAnimation.setDuration(2000);
        // Repeats with no limit, each pass lasting 2000 ms.
        transAnimation.setRepeatCount(Animation.INFINITE);
        progressImg.startAnimation(transAnimation);

        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.dialog_fullscreen_semitransparentbackground_color)));
    }

    public enum Type {
        WHITE, BLUE
    }
}
