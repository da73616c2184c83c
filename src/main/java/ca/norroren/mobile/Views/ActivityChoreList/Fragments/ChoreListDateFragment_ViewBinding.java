/*
 * Binds the seven DateCell views of a ChoreListDateFragment, one for each
 * fragment_chore_list_date_cell id from 1 to 7, and nulls them on unbind. Unlike the activity
 * bindings, it has only the two-argument constructor, so the caller must supply the fragment's
 * inflated root view. It implements Unbinder directly, so there is no base binding to call.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class ChoreListDateFragment_ViewBinding implements Unbinder {
  private ChoreListDateFragment target;

  @UiThread
  public ChoreListDateFragment_ViewBinding(ChoreListDateFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not a DateCell, so all
    // seven cells must exist in the layout.
    target.mDateCell1 = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_date_cell1, "field 'mDateCell1'", DateCell.class);
    target.mDateCell2 = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_date_cell2, "field 'mDateCell2'", DateCell.class);
    target.mDateCell3 = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_date_cell3, "field 'mDateCell3'", DateCell.class);
    target.mDateCell4 = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_date_cell4, "field 'mDateCell4'", DateCell.class);
    target.mDateCell5 = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_date_cell5, "field 'mDateCell5'", DateCell.class);
    target.mDateCell6 = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_date_cell6, "field 'mDateCell6'", DateCell.class);
    target.mDateCell7 = Utils.findRequiredViewAsType(source, R.id.fragment_chore_list_date_cell7, "field 'mDateCell7'", DateCell.class);
  }

  @Override
  public void unbind() {
    ChoreListDateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() fail at the check above instead of touching
    // the fragment again.
    this.target = null;

    target.mDateCell1 = null;
    target.mDateCell2 = null;
    target.mDateCell3 = null;
    target.mDateCell4 = null;
    target.mDateCell5 = null;
    target.mDateCell6 = null;
    target.mDateCell7 = null;
  }
}
