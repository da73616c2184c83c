/*
 * Radio button that sets the Nunito Bold font in each of its three constructors, so every instance
 * uses that face, whether it is built in code or inflated from a layout.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

public class PiggyRadioButton extends AppCompatRadioButton {
    public PiggyRadioButton(Context context) {
        super(context);
        init();
    }

    public PiggyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PiggyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Loads the font from assets again for every button created.
     */
    private void init(){
        Typeface nunito_bold = Typeface.createFromAsset(getContext().getAssets(),"fonts/Nunito-Bold.ttf");
        setTypeface(nunito_bold);
    }
}
