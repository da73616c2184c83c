/*
 * Stores a header row's title text and add icon, looked up by id, in the holder's fields, and
 * nulls both in unbind so the holder stops referencing its views. Binding throws if either id is
 * absent from the row view.
 */
package ca.norroren.mobile.Views.ActivityChoreManager;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class ChoreManagerListAdapter$ViewHolderHeader_ViewBinding implements Unbinder {
    private ChoreManagerListAdapter.ViewHolderHeader target;

    @UiThread
    public ChoreManagerListAdapter$ViewHolderHeader_ViewBinding(ChoreManagerListAdapter.ViewHolderHeader target, View view) {
        this.target = target;
        target.mTitleTv = Utils.findRequiredViewAsType(view, R.id.list_cell_chore_manager_list_header_title, "field 'mTitleTv'", TextView.class);
        target.mAdd = Utils.findRequiredViewAsType(view, R.id.list_cell_chore_manager_list_header_add, "field 'mAdd'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChoreManagerListAdapter.ViewHolderHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields makes any later unbind hit the IllegalStateException
        // above.
        this.target = null;
        target.mTitleTv = null;
        target.mAdd = null;
    }
}
