/*
 * Copies six views of a chore row into the ChoreListAdapter.ViewHolder fields, each found by
 * resource id and checked against its widget type. These are the text lines, icon, background and
 * the approve and reject images. The constructor runs during ButterKnife.bind in the holder's
 * init, and unbind releases the same six fields once.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

// ButterKnife locates this class by name from ChoreListAdapter.ViewHolder
public final class ChoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the holder; it becomes null on the first unbind, so a second
     * call throws instead of clearing again.
     */
    private ChoreListAdapter.ViewHolder target;

    @UiThread
    public ChoreListAdapter$ViewHolder_ViewBinding(ChoreListAdapter.ViewHolder target, View source) {
        this.target = target;

        // If an id is missing or has another widget type, the lookup fails with the quoted field
        // name in its message.
        target.mChoreImg = Utils.findRequiredViewAsType(source, R.id.list_cell_chore_list_img, "field 'mChoreImg'", ImageView.class);
        target.mFirstLineTv = Utils.findRequiredViewAsType(source, R.id.list_cell_chore_list_first_line, "field 'mFirstLineTv'", TextView.class);
        target.mSecondTv = Utils.findRequiredViewAsType(source, R.id.list_cell_chore_list_second_line, "field 'mSecondTv'", TextView.class);
        target.mBackgroundLo = Utils.findRequiredViewAsType(source, R.id.lsit_cell_chore_list_background, "field 'mBackgroundLo'", LinearLayout.class);
        // Approve and reject exist only in the chore layout, which is why this binding has two
        // more fields than the job binding.
        target.mApprove = Utils.findRequiredViewAsType(source, R.id.list_cell_chore_list_approve_img, "field 'mApprove'", ImageView.class);
        target.mReject = Utils.findRequiredViewAsType(source, R.id.list_cell_chore_list_reject_img, "field 'mReject'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChoreListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mChoreImg = null;
        target.mFirstLineTv = null;
        target.mSecondTv = null;
        target.mBackgroundLo = null;
        target.mApprove = null;
        target.mReject = null;
    }
}
