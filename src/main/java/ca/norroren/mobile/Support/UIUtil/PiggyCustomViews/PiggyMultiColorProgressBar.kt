/*
 * A LinearLayout that inflates its progress-bar layout into itself and binds that layout's
 * RelativeLayout to mLayout. Every constructor runs the same inflate-and-bind, so mLayout is
 * usable as soon as construction ends. No progress or color logic is defined here, so callers work
 * through mLayout.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import butterknife.BindView
import butterknife.ButterKnife

import ca.norroren.mobile.R

class PiggyMultiColorProgressBar : LinearLayout {

    /**
     * Lateinit, filled by ButterKnife inside each constructor, so reading it before construction
     * finishes throws.
     */
    @BindView(R.id.piggy_multi_color_progress_layout)
    lateinit var mLayout: RelativeLayout

    constructor(context: Context?) : super(context) {
        // With attachToRoot true, inflate returns this view itself, so ButterKnife searches the
        // newly added children through this root.
        ButterKnife.bind(this, LayoutInflater.from(getContext())
                .inflate(R.layout.piggy_multi_color_progress_bar, this, true))
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        ButterKnife.bind(this, LayoutInflater.from(getContext())
                .inflate(R.layout.piggy_multi_color_progress_bar, this, true))
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ButterKnife.bind(this, LayoutInflater.from(getContext())
                .inflate(R.layout.piggy_multi_color_progress_bar, this, true))
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        ButterKnife.bind(this, LayoutInflater.from(getContext())
                .inflate(R.layout.piggy_multi_color_progress_bar, this, true))
    }
}
