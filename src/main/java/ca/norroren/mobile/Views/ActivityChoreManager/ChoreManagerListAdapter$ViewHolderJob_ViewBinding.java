/*
 * Resolves the money, title, due-day and delete views of a job row into the holder's fields when
 * constructed, and releases all four in unbind. Unbind throws if called a second time.
 */
package ca.norroren.mobile.Views.ActivityChoreManager;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class ChoreManagerListAdapter$ViewHolderJob_ViewBinding implements Unbinder {
    private ChoreManagerListAdapter.ViewHolderJob target;

    @UiThread
    public ChoreManagerListAdapter$ViewHolderJob_ViewBinding(ChoreManagerListAdapter.ViewHolderJob target, View view) {
        this.target = target;
        // Each lookup throws, naming the quoted field in its message, when the id is absent from
        // the row or the view is not the stated class. A layout missing one of these ids therefore
        // fails when the holder is created, not later when data is shown.
        target.mMoneyTv = Utils.findRequiredViewAsType(view, R.id.list_cell_chore_manager_list_money_tv, "field 'mMoneyTv'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(view, R.id.list_cell_chore_manager_list_title_tv, "field 'mTitleTv'", TextView.class);
        target.mDayTv = Utils.findRequiredViewAsType(view, R.id.list_cell_chore_manager_list_day_tv, "field 'mDayTv'", TextView.class);
        target.mDeleteImg = Utils.findRequiredViewAsType(view, R.id.list_cell_chore_manager_list_delete_img, "field 'mDeleteImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChoreManagerListAdapter.ViewHolderJob target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mMoneyTv = null;
        target.mTitleTv = null;
        target.mDayTv = null;
        target.mDeleteImg = null;
    }
}
