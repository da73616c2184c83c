/*
 * Copies the four views of a job row into the matching ViewHolderJob fields, each found by
 * resource id and checked against its widget type. The constructor runs during ButterKnife.bind in
 * the holder's init, and unbind then releases the fields once.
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

// ButterKnife locates this class by name from ChoreListAdapter.ViewHolderJob
public final class ChoreListAdapter$ViewHolderJob_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the holder; it is set to null on the first unbind, which is
     * how a repeated call is detected.
     */
    private ChoreListAdapter.ViewHolderJob target;

    @UiThread
    public ChoreListAdapter$ViewHolderJob_ViewBinding(ChoreListAdapter.ViewHolderJob target, View source) {
        this.target = target;

        // If an id is missing from the row or has another type, the lookup fails with the quoted
        // field name in its message, so the holder never gets a null view.
        target.mChoreImg = Utils.findRequiredViewAsType(source, R.id.list_cell_job_list_img, "field 'mChoreImg'", ImageView.class);
        target.mFirstLineTv = Utils.findRequiredViewAsType(source, R.id.list_cell_job_list_first_line, "field 'mFirstLineTv'", TextView.class);
        target.mSecondTv = Utils.findRequiredViewAsType(source, R.id.list_cell_job_list_second_line, "field 'mSecondTv'", TextView.class);
        target.mBackgroundLo = Utils.findRequiredViewAsType(source, R.id.lsit_cell_job_list_background, "field 'mBackgroundLo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChoreListAdapter.ViewHolderJob target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mChoreImg = null;
        target.mFirstLineTv = null;
        target.mSecondTv = null;
        target.mBackgroundLo = null;
    }
}
