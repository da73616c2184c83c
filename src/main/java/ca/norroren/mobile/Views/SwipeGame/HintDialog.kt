/*
 * Shows the swipe-game hint layout as a dialog that closes when its dismiss button is tapped; both
 * setContentView overrides bind ButterKnife after setting the content, so the click handler gets
 * wired.
 */
package ca.norroren.mobile.Views.SwipeGame

import android.app.Dialog
import android.content.Context
import android.view.View

import butterknife.ButterKnife
import butterknife.OnClick

import ca.norroren.mobile.R

class HintDialog(context: Context?) : Dialog(context) {

    init{
        setContentView(R.layout.dialog_swipegame_hint);
    }

    @OnClick(R.id.dialog_swipegame_dismiss_btn)
    fun onDismissClicked(){
        this.dismiss();
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        ButterKnife.bind(this)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        // The view must be non-null here, since !! throws otherwise.
        ButterKnife.bind(this, view!!)
    }
}
