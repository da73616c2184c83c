/*
 * Fills a topic row holder's three view fields by looking up their ids in the row view. Each
 * lookup fails if the id is missing or the view has the wrong type. unbind only drops the
 * reference to the holder and throws if called a second time.
 */
package ca.norroren.mobile.Views.Education.EducationMain

import android.support.annotation.UiThread
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.ProgressBar.PiggyProgressBar

class `EducationMainAdapter$ViewHolder_ViewBinding` : Unbinder {
    private var target: EducationMainAdapter.ViewHolder? = null

    @UiThread
    constructor(target: EducationMainAdapter.ViewHolder, view: View) {
        this.target = target

        target.mProgress = Utils.findRequiredViewAsType(view, R.id.list_cell_education_category_progress, "field 'mProgress'", PiggyProgressBar::class.java)
        target.mIconImg = Utils.findRequiredViewAsType(view, R.id.list_cell_education_category_icon, "field 'mIconImg'", ImageView::class.java)
        target.mTitleTv = Utils.findRequiredViewAsType(view, R.id.list_cell_education_category_title, "field 'mTitleTv'", TextView::class.java)
    }

    override fun unbind() {
        // A null target means unbind already ran.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
