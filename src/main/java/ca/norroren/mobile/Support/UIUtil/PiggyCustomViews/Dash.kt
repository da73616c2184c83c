/*
 * A plain view whose only content is the dash_line background, drawn on a software layer.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews

import android.content.Context
import android.util.AttributeSet
import android.view.View

import ca.norroren.mobile.R

class Dash(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    init {
        setBackgroundResource(R.drawable.dash_line)
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
}
