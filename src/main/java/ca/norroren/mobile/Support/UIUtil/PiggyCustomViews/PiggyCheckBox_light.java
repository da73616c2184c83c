/*
 * Checkbox that styles itself the same way in every constructor through init: the Nunito Light
 * font from assets, 5dp of extra line spacing, and the shared letter spacing from UIParameters.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.util.TypedValue;

import ca.norroren.mobile.Support.UIUtil.UIParameters;

public class PiggyCheckBox_light extends AppCompatCheckBox {
    public PiggyCheckBox_light(Context context) {
        super(context);
        init();
    }

    public PiggyCheckBox_light(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PiggyCheckBox_light(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init(){
        Typeface checkbox_light = Typeface.createFromAsset(getContext().getAssets(),
                    "fonts/Nunito-Light.ttf");
        setTypeface(checkbox_light);
        // Converts 5dp to pixels for this screen, for example 10px at density 2.0. setLineSpacing
        // adds that gap on top of a multiplier of 1.
        float x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 5,
                getResources().getDisplayMetrics());
        setLineSpacing(x,(float) 1);
        // UIParameters.letterspacing is 0, so no spacing is added between letters.
        setLetterSpacing(UIParameters.letterspacing);
        
    }
}
