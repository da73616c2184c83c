/*
 * Binds a DateCell's background layout, date text and red-dot view from the cell's own children,
 * and nulls them on unbind.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class DateCell_ViewBinding implements Unbinder {
  private DateCell target;

  @UiThread
  public DateCell_ViewBinding(DateCell target) {
    // The DateCell itself is the source view, so the three ids are searched among its own
    // descendants; its layout must already be inflated into it.
    this(target, target);
  }

  @UiThread
  public DateCell_ViewBinding(DateCell target, View source) {
    this.target = target;

    target.mBackgroundRl = Utils.findRequiredViewAsType(source, R.id.date_cell_background, "field 'mBackgroundRl'", RelativeLayout.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_cell_date, "field 'mDateTv'", TextView.class);
    // Kept as a plain View, so any view type is accepted for the red dot id.
    target.mRedDotV = Utils.findRequiredView(source, R.id.date_cell_red_dot, "field 'mRedDotV'");
  }

  @Override
  public void unbind() {
    DateCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundRl = null;
    target.mDateTv = null;
    target.mRedDotV = null;
  }
}
