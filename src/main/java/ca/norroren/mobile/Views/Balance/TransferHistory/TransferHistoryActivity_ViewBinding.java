/*
 * Finds the history RecyclerView and the no-data TextView in a TransferHistoryActivity's view
 * tree, stores them in its fields, and clears them on unbind. The one-argument constructor
 * searches from the window's decor view. The base binding is set up before these fields and torn
 * down after them.
 */
package ca.norroren.mobile.Views.Balance.TransferHistory;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class TransferHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TransferHistoryActivity target;

  @UiThread
  public TransferHistoryActivity_ViewBinding(TransferHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferHistoryActivity_ViewBinding(TransferHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mHistoryListRv = Utils.findRequiredViewAsType(source, R.id.activity_transfer_history_rv, "field 'mHistoryListRv'", RecyclerView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.activity_transfer_history_no_data, "field 'mNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferHistoryActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryListRv = null;
    target.mNoData = null;

    super.unbind();
  }
}
