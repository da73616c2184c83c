/*
 * Looks up the five child views of a pop-up chore list cell by resource id and stores them in the
 * view holder's fields, then clears those fields again on unbind. The constructor must run before
 * unbind, and unbind may run only once per binding, because it nulls the stored target and a
 * second call throws.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class PopUpChoreList$Adapter$ViewHolder_ViewBinding implements Unbinder {
    private PopUpChoreList.Adapter.ViewHolder target;

    @UiThread
    public PopUpChoreList$Adapter$ViewHolder_ViewBinding(PopUpChoreList.Adapter.ViewHolder target, View view) {
        this.target = target;

        // Each lookup throws if the id is absent from the cell layout, so a renamed or removed
        // view fails here at bind time rather than later as a null field.
        target.mBackground = Utils.findRequiredView(view, R.id.list_cell_pop_up_chore_background, "field 'mBackground'");
        target.mImageImg = Utils.findRequiredViewAsType(view, R.id.list_cell_pop_up_chore_img, "field 'mImageImg'", ImageView.class);
        target.mUndoTv = Utils.findRequiredViewAsType(view, R.id.list_cell_pop_up_chore_undo_tv, "field 'mUndoTv'", TextView.class);
        target.mFirstLineTv = Utils.findRequiredViewAsType(view, R.id.list_cell_pop_up_chore_first_line, "field 'mFirstLineTv'", TextView.class);
        target.mSecondLineTv = Utils.findRequiredViewAsType(view, R.id.list_cell_pop_up_chore_second_line, "field 'mSecondLineTv'", TextView.class);
    }

    @Override
    public void unbind() {
        PopUpChoreList.Adapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mBackground = null;
        target.mImageImg = null;
        target.mUndoTv = null;
        target.mFirstLineTv = null;
        target.mSecondLineTv = null;
    }
}
