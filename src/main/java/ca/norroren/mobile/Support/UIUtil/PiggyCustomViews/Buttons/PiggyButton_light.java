/*
 * Button that, from every constructor, calls init, which removes the state list animator and loads
 * Nunito Light from the app's assets as the typeface.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Buttons;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class PiggyButton_light extends Button {

    public PiggyButton_light(Context context) {
        super(context);
        init();
    }

    public PiggyButton_light(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PiggyButton_light(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PiggyButton_light(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        // With a null state list animator, drawable state changes such as pressing run no property
        // animation on this button.
        this.setStateListAnimator(null);
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Nunito-Light.ttf");
        this.setTypeface(font);
    }
}
