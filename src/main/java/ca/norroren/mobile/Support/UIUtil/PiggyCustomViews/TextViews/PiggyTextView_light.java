/*
 * Same setup as the bold text view but with a light-weight asset font: every constructor passes
 * its arguments to TextView first and then calls init, so the typeface and spacing set in init
 * replace whatever the XML attributes gave.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.TextViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import ca.norroren.mobile.Support.UIUtil.UIParameters;

public class PiggyTextView_light extends TextView {

    public PiggyTextView_light(Context context) {
        super(context);
        init();
    }

    public PiggyTextView_light(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PiggyTextView_light(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PiggyTextView_light(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Nunito-Light.ttf");
        setTypeface(tf);

        // Zero extra dip gives zero extra pixels, so line height is scaled by the shared
        // UIParameters multiplier alone.
        float lineSpacingExtra = 0f;
        setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacingExtra, getResources().getDisplayMetrics()), UIParameters.lineSpacingMutiplier);
        setLetterSpacing(0f);
    }
}
