/*
 * Plain EditText with Nunito Light, 5 dp extra line spacing and zero letter spacing. It trims its
 * text on losing focus and drops focus when Back reaches it before the input method, so closing
 * the keyboard this way also trims.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.EditText;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public class PiggyEditText_light extends EditText {

    public PiggyEditText_light(Context context) {
        super(context);
        init();
    }

    public PiggyEditText_light(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PiggyEditText_light(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PiggyEditText_light(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/Nunito-Light.ttf");
        this.setTypeface(font);
        // At density 3.0 the 5 dp extra spacing becomes 15 px added to each line.
        this.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0F, getResources().getDisplayMetrics()), 1);
        this.setLetterSpacing(0F);
        this.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b == false) {
                    // Trimming removes leading and trailing whitespace, e.g. '  pay 5 ' becomes
                    // 'pay 5'; setText runs even when nothing changed.
                    setText(getText().toString().trim());
                }
            }
        });
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // onKeyPreIme sees Back for both press and release, so clearFocus can run twice; the
        // second call does nothing once focus is gone.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus();
        }
        // The super result is returned unchanged, so Back still goes on to the input method.
        return super.onKeyPreIme(keyCode, event);
    }
}
