/*
 * A text-view button that shows the unselected chore-date background from the moment it is built
 * and measures itself square. ChoreDateSelector later swaps its background and text color to show
 * whether it is selected.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.ChoreDateSelector

import android.content.Context
import android.util.AttributeSet

import ca.norroren.mobile.R
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.TextViews.PiggyTextView_medium

class ChoreDateButton : PiggyTextView_medium {

    var checked = false

    /**
     * Every constructor sets the same unselected background. A new button therefore matches a
     * false entry in ChoreDateSelector's dates before any repaint.
     */
    constructor(context: Context?):super(context) {
        setBackground(resources.getDrawable(R.drawable.shape_background_chore_date_unselected))
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setBackground(resources.getDrawable(R.drawable.shape_background_chore_date_unselected))
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBackground(resources.getDrawable(R.drawable.shape_background_chore_date_unselected))
    }

    // Measure with the width for both dimensions so the button stays square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

}
