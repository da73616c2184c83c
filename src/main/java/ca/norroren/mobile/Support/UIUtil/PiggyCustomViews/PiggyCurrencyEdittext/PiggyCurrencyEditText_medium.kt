/*
 * Currency edit text that, after the base class setup, loads a regular weight font from app assets
 * and sets its line and letter spacing.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue

class PiggyCurrencyEditText_medium(context: Context?, attrs: AttributeSet?) : PiggyCurrencyEdittext(context, attrs) {

    init {
        // Set Nunito regular typeface.
        val font = Typeface.createFromAsset(getContext().assets, "fonts/Nunito-Regular.ttf")
        this.typeface = font
        // Add line spacing.
        this.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, this.getResources().getDisplayMetrics()), 1f)
        //Add Letter spacing.
        this.letterSpacing = 0f
    }
}
