/*
 * Button that removes its state list animator and sets its typeface to the bundled Nunito Bold
 * font, doing both in init, which every constructor calls.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Buttons;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class PiggyButton extends Button {

    public PiggyButton(Context context) {
        super(context);
        init();
    }

    public PiggyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PiggyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PiggyButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        this.setStateListAnimator(null);
        // A fresh Typeface is read from the app's assets on each construction; nothing here caches
        // it across buttons.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Nunito-Bold.ttf");
        this.setTypeface(font);
    }
}
