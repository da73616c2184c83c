/*
 * Regular-weight variant built on AppCompatTextView, here with three constructors and none taking
 * defStyleRes; each calls init only after the superclass has applied the XML attributes.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.TextViews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import ca.norroren.mobile.Support.UIUtil.UIParameters;

public class PiggyTextView_medium extends AppCompatTextView {

    public PiggyTextView_medium(Context context) {
        super(context);
        init();
    }

    public PiggyTextView_medium(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PiggyTextView_medium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Replaces the typeface and spacing resolved from XML; letter spacing 0 and 0 dip of extra
     * spacing leave the UIParameters multiplier as the only adjustment.
     */
    public void init() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Nunito-Regular.ttf");
        setTypeface(tf);

        float lineSpacingExtra = 0f;
        setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacingExtra, getResources().getDisplayMetrics()), UIParameters.lineSpacingMutiplier);
        setLetterSpacing(0f);
    }
}
