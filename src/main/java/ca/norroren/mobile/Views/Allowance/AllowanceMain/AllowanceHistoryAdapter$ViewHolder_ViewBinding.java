/*
 * Binds a history row's name and amount text views, a divider view and a date layout into an
 * AllowanceHistoryAdapter.ViewHolder, and clears them on unbind. Lookups run against the row's
 * root view passed to the constructor, and a missing id or a wrong view type throws. unbind drops
 * the holder reference first, so calling it a second time throws IllegalStateException.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public class AllowanceHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllowanceHistoryAdapter.ViewHolder target;

  @UiThread
  public AllowanceHistoryAdapter$ViewHolder_ViewBinding(AllowanceHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.list_cell_allowance_main_history_name_tv, "field 'mNameTv'", TextView.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.list_cell_allowance_main_history_amount_tv, "field 'mAmountTv'", TextView.class);
    // The divider is bound as a plain View with no cast, so any view type with that id is
    // accepted.
    target.mDivider = Utils.findRequiredView(source, R.id.list_cell_allowance_main_history_divider_v, "field 'mDivider'");
    target.mDateList = Utils.findRequiredViewAsType(source, R.id.list_cell_allowance_main_history_date_layout, "field 'mDateList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllowanceHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mAmountTv = null;
    target.mDivider = null;
    target.mDateList = null;
  }
}
