/*
 * Animates a PiggyProgressBar from one value to another by setting its progress on every animation
 * frame.
 */
package ca.norroren.mobile.Views.Education.EducationMain

import android.view.animation.Animation
import android.view.animation.Transformation
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.ProgressBar.PiggyProgressBar

class ProgressBarAnimation: Animation {
    private lateinit var progressBar: PiggyProgressBar
    private var from: Float = 0f
    private var to: Float = 0f

    constructor(progressBar: PiggyProgressBar, from: Float, to: Float) : super(){
        this.progressBar = progressBar
        this.from = from
        this.to = to
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        // Linear mix of from and to by interpolated time: going from 0 to 450, a time of 0.5 gives
        // 225, truncated to an int.
        val float =  from + (to - from) * interpolatedTime
        progressBar.setProgress(float.toInt())
    }
}
