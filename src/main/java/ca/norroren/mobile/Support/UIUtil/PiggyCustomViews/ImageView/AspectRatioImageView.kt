/*
 * Sizes an image view so one side follows the other by a ratio read from XML attributes at
 * construction, applied after the normal measure pass.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.ImageView

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import ca.norroren.mobile.R

class AspectRatioImageView(context: Context?, attrs: AttributeSet?) : ImageView(context, attrs) {
    private var mRatio: Float = 1.toFloat()
    private var mRespectTo: Int = 0  /* 0 width, 1 height */

    init {

        val array = context!!.theme.obtainStyledAttributes(
                attrs,
                R.styleable.AspectRatioImageView, 0, 0)

        try {
            mRatio = array.getFloat(0, mRatio)
            mRespectTo = array.getInt(1, 0)
        } finally {
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var width = measuredWidth
        var height = measuredHeight

        // Zero keeps the measured width and sets height to width times ratio, so width 200 with
        // ratio 0.5 gives height 100; any other value derives width from height instead.
        if (mRespectTo == 0) {
            height = (width * mRatio).toInt()
        } else {
            width = (height * mRatio).toInt()
        }

        setMeasuredDimension(width, height)

    }
}
