/*
 * Wraps an inflated avatar layout whose selection marker image starts hidden and is shown by
 * select and hidden again by unSelect.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.ImageView

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout

import butterknife.BindView
import butterknife.ButterKnife

import ca.norroren.mobile.R

class QuickSpendChildAvatar(mContext: Context?) : RelativeLayout(mContext) {

    @BindView(R.id.quick_spend_child_avatar_img)
    lateinit var mAvatarImg: ImageView
    @BindView(R.id.quick_spend_child_avatar_select_img)
    lateinit var mSelectImg: ImageView

    init {

        inflate(mContext, R.layout.quick_spend_child_avatar, this)
        // Binding must follow inflation because the bound views are found among the inflated
        // children, and mSelectImg cannot be used until bound.
        ButterKnife.bind(this)
        mSelectImg.visibility = GONE

    }

    fun select() {
        mSelectImg.visibility = VISIBLE
    }

    fun unSelect() {
        mSelectImg.visibility = GONE
    }
}
