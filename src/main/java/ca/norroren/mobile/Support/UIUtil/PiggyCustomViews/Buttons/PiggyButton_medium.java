/*
 * Button whose every constructor calls init, which removes the state list animator and sets the
 * typeface to Nunito Regular loaded from the app's assets.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Buttons;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class PiggyButton_medium extends Button {

    public PiggyButton_medium(Context context) {
        super(context);
        init();
    }

    public PiggyButton_medium(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PiggyButton_medium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PiggyButton_medium(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        this.setStateListAnimator(null);
        // init is public, so calling it again reloads the font from assets and overwrites any
        // typeface set after construction.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Nunito-Regular.ttf");
        this.setTypeface(font);
    }
}
