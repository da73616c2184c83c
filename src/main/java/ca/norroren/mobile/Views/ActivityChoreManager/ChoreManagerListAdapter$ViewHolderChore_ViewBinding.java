/*
 * Looks up the weekday strip, title text and delete icon inside a chore row view by id and stores
 * them in the holder's fields, then nulls those fields again in unbind. Each lookup in the
 * constructor throws if its id is missing from the view or has another class. Unbind may run only
 * once per binding.
 */
package ca.norroren.mobile.Views.ActivityChoreManager;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class ChoreManagerListAdapter$ViewHolderChore_ViewBinding implements Unbinder {
    private ChoreManagerListAdapter.ViewHolderChore target;

    @UiThread
    public ChoreManagerListAdapter$ViewHolderChore_ViewBinding(ChoreManagerListAdapter.ViewHolderChore target, View view) {
        this.target = target;
        target.mDateList = Utils.findRequiredViewAsType(view, R.id.list_cell_chore_manager_chore_date_layout, "field 'mDateList'", LinearLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(view, R.id.list_cell_chore_manager_chore_name_tv, "field 'mTitleTv'", TextView.class);
        target.mDeleteImg = Utils.findRequiredViewAsType(view, R.id.list_cell_chore_manager_chore_delete_img, "field 'mDeleteImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChoreManagerListAdapter.ViewHolderChore target = this.target;
        // A second unbind finds target already cleared and throws here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mDateList = null;
        target.mTitleTv = null;
        target.mDeleteImg = null;
    }
}
