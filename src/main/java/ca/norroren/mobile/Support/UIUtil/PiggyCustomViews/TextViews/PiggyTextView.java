/*
 * Text view that applies a bold font from the app's assets and fixed line and letter spacing when
 * it is built: each of the four constructors hands its arguments to TextView and then calls init.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.TextViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import ca.norroren.mobile.Support.UIUtil.UIParameters;

public class PiggyTextView extends TextView {

    public PiggyTextView(Context context) {
        super(context);
        init();
    }

    public PiggyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PiggyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PiggyTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Nunito-Bold.ttf");
        setTypeface(tf);

        // Zero dip converts to zero pixels at any density, so only the UIParameters multiplier
        // changes line spacing, and because init runs after the superclass constructor these
        // values override any spacing set in XML.
        float lineSpacingExtra = 0f;
        setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacingExtra, getResources().getDisplayMetrics()), UIParameters.lineSpacingMutiplier);
        setLetterSpacing(0f);
    }

}
