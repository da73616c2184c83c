/*
 * Draws a circular progress ring. A full circle is drawn first in a fixed background color, then
 * an arc starting at the top is drawn over it in the stroke color, sized by progress over max. The
 * stroke width and color come from XML attributes when the view is created. setProgress and setMax
 * only store the value and invalidate, so the ring is redrawn on the next draw pass.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.ProgressBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import ca.norroren.mobile.R

class PiggyProgressBar(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private var mProgress = 30
    private var mMax = 100
    var mStrokeWidth: Float = 0.toFloat()
    var mStrokeColor: Int = 0


    init {

        val a = context!!.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PiggyProgressBar,
                0, 0)

        try {
            // Styleable index 1 is the stroke width, defaulting to 4 px, and index 0 is the stroke
            // color, defaulting to AppleGreen.
            this.mStrokeWidth = a.getDimensionPixelSize(1, 4).toFloat()
            this.mStrokeColor = a.getColor(0, resources.getColor(R.color.AppleGreen))

        } finally {
            a.recycle()
        }
    }

    fun setProgress(progress: Int) {
        this.mProgress = progress
        invalidate()

    }

    fun setMax(max: Int) {
        this.mMax = max
        invalidate()

    }

    // Width spec is used for both dimensions to keep the view square
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        var x = mStrokeWidth


        val oval = RectF()
        // The oval is inset by half the stroke so the thick line stays inside the view. For a 100
        // px view with a 4 px stroke, the rect runs from 2 to 98.
        oval.set(x / 2, x / 2, width - x / 2, height - x / 2)

        var paint = Paint()
        paint.setColor(resources.getColor(R.color.whiteThree))
        paint.setStrokeWidth(x)
        paint.setAntiAlias(true)
        paint.setStyle(Paint.Style.STROKE)
        // -90 degrees puts the start at twelve o'clock, because Android measures 0 degrees at
        // three o'clock and sweeps clockwise.
        canvas!!.drawArc(oval, -90f, 360f, false, paint)  //default circle



        paint.setColor(mStrokeColor)
        paint.setStrokeWidth(x)
        paint.setAntiAlias(true)
        paint.setStyle(Paint.Style.STROKE)
        // The sweep uses integer math: progress 30 and max 100 give 30*360/100 = 108 degrees. mMax
        // must be non-zero, because integer division by zero throws.
        canvas!!.drawArc(oval, -90f, (mProgress * 360 / mMax).toFloat(), false, paint)



    }


}
