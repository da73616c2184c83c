/*
 * A ViewPager that handles no touches, so pages change only from code. It still detects a
 * touch-down flagged at the left edge and reports it to mCallbacks when one is set.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

class NoSwipeViewPager : ViewPager {
    var mCallbacks: NoSwipeViewPager.Callbacks? = null

    interface Callbacks {
        fun swipeEdgeFromLeft()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN &&
                event.edgeFlags == MotionEvent.EDGE_LEFT) {
            if (mCallbacks != null) {
                mCallbacks!!.swipeEdgeFromLeft()
            }
        }

        // Never intercepting lets children keep their events. Together with onTouchEvent returning
        // false, this means the pager never acts on a drag.
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Never allow swiping to switch between pages
        return false
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
}
