/*
 * Subclass of PiggyTextView_medium that adds nothing of its own; each of its three constructors
 * passes its arguments to the matching superclass constructor.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.TextViews

import android.content.Context
import android.util.AttributeSet

class PiggyTextView_medium_autosize : PiggyTextView_medium {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


}
