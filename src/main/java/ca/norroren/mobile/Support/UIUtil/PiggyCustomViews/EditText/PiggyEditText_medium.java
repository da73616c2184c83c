/*
 * AppCompat EditText that, from each of its three constructors, sets Nunito Regular, 5 dp of extra
 * line spacing and zero letter spacing, and trims leading and trailing whitespace from its text
 * when it loses focus.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.EditText;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class PiggyEditText_medium extends AppCompatEditText {

    public PiggyEditText_medium(Context context) {
        super(context);
        init();
    }

    public PiggyEditText_medium(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PiggyEditText_medium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Nunito-Regular.ttf");
        this.setTypeface(font);
        // applyDimension turns 5 dp into pixels, e.g. 7.5 px at density 1.5, added on top of the
        // unscaled line height.
        this.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, getResources().getDisplayMetrics()), 1);
        this.setLetterSpacing(0F);
        this.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // b is true when gaining focus; only the loss of focus, where b is false, rewrites
                // the text.
                if (b == false) {
                    setText(getText().toString().trim());
                }
            }
        });
    }
}
