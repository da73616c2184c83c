/*
 * A centered, white-text label drawn on one of four background shapes, switched by calling normal,
 * accepted, rejected or pending. Every constructor starts it in the normal shape. onMeasure makes
 * the view square, sized by its height.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.DateCell

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import ca.norroren.mobile.R
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.TextViews.PiggyTextView_medium

class DateCircule : PiggyTextView_medium {
    var checked = false

    constructor(context: Context?) : super(context) {
        gravity = Gravity.CENTER
        normal()
        setTextColor(resources.getColor(R.color.White))
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)  {
        gravity = Gravity.CENTER
        normal()
        setTextColor(resources.getColor(R.color.White))
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        gravity = Gravity.CENTER
        normal()
        setTextColor(resources.getColor(R.color.White))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is passed for both dimensions, so a height of exactly 40px yields a
        // 40x40 view whatever width the parent offers.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
    }

    fun setText(text: String) {
        super.setText(text)
    }


    /**
     * Each state method replaces the whole background drawable, so the most recent call decides
     * the look.
     */
    fun normal() {
        background = resources.getDrawable(R.drawable.shape_background_date_normal)
    }

    fun accepted() {
        background = resources.getDrawable(R.drawable.shape_background_date_accepted)
    }

    fun rejected() {
        background = resources.getDrawable(R.drawable.shape_background_date_rejected)
    }

    fun pending() {
        background = resources.getDrawable(R.drawable.shape_background_date_pending)
    }
}
