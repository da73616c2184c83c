/*
 * Draws a ring chart: each Pie in pieList becomes a stroked arc, and the arcs are laid end to end
 * clockwise starting from the top. addPie appends a slice and invalidates to trigger a redraw.
 * setStrokeWidth only stores the width, so the change appears at the next draw. Every constructor
 * switches to a software layer before any drawing.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Diagram

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import ca.norroren.mobile.R

class PieArc : View {
    var pieList = ArrayList<Pie>()
    /**
     * Stroke width in pixels. Only the two-argument constructor reads it from attributes; the
     * other constructors leave it at 0 until setStrokeWidth is called.
     */
    var mStrokeWidth: Float = 0.toFloat()

    constructor(context: Context?) : super(context) {
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        val a = context!!.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.AspectRatioImageView,
                0, 0)

        try {
            // Reads index 0 of the AspectRatioImageView styleable as a float, defaulting to 20dp
            // converted to pixels; at density 2 the default is 40px.
            mStrokeWidth = a.getFloat(0, 20f * resources.displayMetrics.density)
        } finally {
            a.recycle()
        }
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes) {
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val oval = RectF()
        // A stroke is centred on its path, so the oval is inset by half the stroke to keep it
        // inside the bounds; a 40px stroke on a 200x200 view gives an oval from 20 to 180.
        oval.set(mStrokeWidth / 2f, mStrokeWidth / 2f, width - mStrokeWidth / 2f , height - mStrokeWidth / 2f)

        // On a canvas, 0 degrees points to 3 o'clock and angles grow clockwise, so -90 starts the
        // first arc at 12 o'clock.
        var startAngel = -90.0f

        for (pie in pieList) {
            val paint = Paint()
            paint.color = pie.color
            paint.strokeWidth = mStrokeWidth
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE


            val colorFilter = pie.colorFilter
            if (colorFilter != null) {
                paint.colorFilter = colorFilter
            }

            if (pie.colorFilter == null) {
                paint.colorFilter = null
            }

            // The sweep is percent times 360; slices of 0.25 and then 0.5 draw from -90 to 0 and
            // then from 0 to 180.
            canvas!!.drawArc(oval, startAngel, 360.0f * pie.percent, false, paint)
            startAngel += 360.0f * pie.percent
        }
    }

    fun addPie(pie: Pie) {
        pieList.add(pie)
        invalidate()
    }

    fun setStrokeWidth(width: Float) {
        mStrokeWidth = width
    }

    /**
     * One slice: its colour, its share of the full circle as a fraction (1.0 is a whole ring) and
     * an optional colour filter.
     */
    class Pie {
        var color = 0
        var colorFilter: ColorFilter? = null
        var percent = 0.0f

        constructor(color: Int, percent: Float) {
            this.color = color
            this.percent = percent
        }

        constructor(color: Int, percent: Float, colorFilter: ColorFilter) : this(color, percent) {
            this.colorFilter = colorFilter
        }
    }
}
