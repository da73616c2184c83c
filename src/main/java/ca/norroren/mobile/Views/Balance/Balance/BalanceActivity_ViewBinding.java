/*
 * Binds the views of a BalanceActivity layout to the activity's fields and click handlers, and
 * undoes that binding on unbind. The base binding runs first, then each required view is looked up
 * by id under a source view, cast to its field's type and stored on the activity. Two views also
 * get debounced click listeners that call onTotalClicked and onRightBtnClicked. unbind clears
 * every field and listener this class set, then lets the base class clear its own. It may run only
 * once per binding.
 */
package ca.norroren.mobile.Views.Balance.Balance;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Diagram.PieArc;

public final class BalanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BalanceActivity target;

  /**
   * totalView and rightBtnView are kept only so that unbind can detach their click listeners.
   */
  private View totalView;

  private View rightBtnView;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this constructor runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists, and the description string goes into
    // that error. The same view fills mTotalTv and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.activity_balance_total_tv, "field 'mTotalTv' and method 'onTotalClicked'");
    target.mTotalTv = Utils.castView(view, R.id.activity_balance_total_tv, "field 'mTotalTv'", TextView.class);
    totalView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another debounced click,
    // so rapid taps do not call onTotalClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTotalClicked();
      }
    });
    // findRequiredViewAsType does the lookup and the cast together, and a missing id or a view of
    // another type throws. The layout must therefore hold all four bucket text and value pairs,
    // their four layouts, the pending list, its container, the pending total and the pie.
    target.mBucket1TextTv = Utils.findRequiredViewAsType(source, R.id.activity_balance_bucket1_text_tv, "field 'mBucket1TextTv'", TextView.class);
    target.mBucket1ValueTv = Utils.findRequiredViewAsType(source, R.id.activity_balance_bucket1_value_tv, "field 'mBucket1ValueTv'", TextView.class);
    target.mBucket2TextTv = Utils.findRequiredViewAsType(source, R.id.activity_balance_bucket2_text_tv, "field 'mBucket2TextTv'", TextView.class);
    target.mBucket2ValueTv = Utils.findRequiredViewAsType(source, R.id.activity_balance_bucket2_value_tv, "field 'mBucket2ValueTv'", TextView.class);
    target.mBucket3TextTv = Utils.findRequiredViewAsType(source, R.id.activity_balance_bucket3_text_tv, "field 'mBucket3TextTv'", TextView.class);
    target.mBucket3ValueTv = Utils.findRequiredViewAsType(source, R.id.activity_balance_bucket3_value_tv, "field 'mBucket3ValueTv'", TextView.class);
    target.mBucket4TextTv = Utils.findRequiredViewAsType(source, R.id.activity_balance_bucket4_text_tv, "field 'mBucket4TextTv'", TextView.class);
    target.mBucket4ValueTv = Utils.findRequiredViewAsType(source, R.id.activity_balance_bucket4_value_tv, "field 'mBucket4ValueTv'", TextView.class);
    target.mBucket1Lyo = Utils.findRequiredViewAsType(source, R.id.activity_balance_bucket1_lyo, "field 'mBucket1Lyo'", RelativeLayout.class);
    target.mBucket2Lyo = Utils.findRequiredViewAsType(source, R.id.activity_balance_bucket2_lyo, "field 'mBucket2Lyo'", RelativeLayout.class);
    target.mBucket3Lyo = Utils.findRequiredViewAsType(source, R.id.activity_balance_bucket3_lyo, "field 'mBucket3Lyo'", RelativeLayout.class);
    target.mBucket4Lyo = Utils.findRequiredViewAsType(source, R.id.activity_balance_bucket4_lyo, "field 'mBucket4Lyo'", RelativeLayout.class);
    target.mPendingRv = Utils.findRequiredViewAsType(source, R.id.activity_balance_pending_recyclerview, "field 'mPendingRv'", RecyclerView.class);
    target.mPendingLyo = Utils.findRequiredViewAsType(source, R.id.activity_balance_pending_layout, "field 'mPendingLyo'", ViewGroup.class);
    target.mPendingTotalAmount = Utils.findRequiredViewAsType(source, R.id.activity_balance_pending_title_amount, "field 'mPendingTotalAmount'", TextView.class);
    target.mPie = Utils.findRequiredViewAsType(source, R.id.activity_balance_pie, "field 'mPie'", PieArc.class);
    // The right button has no field on the activity. It is looked up only to attach a click
    // listener and is kept in rightBtnView for unbind.
    view = Utils.findRequiredView(source, R.id.activity_right_btn, "method 'onRightBtnClicked'");
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of clearing the
    // fields twice, and the binding cannot be reused afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalTv = null;
    target.mBucket1TextTv = null;
    target.mBucket1ValueTv = null;
    target.mBucket2TextTv = null;
    target.mBucket2ValueTv = null;
    target.mBucket3TextTv = null;
    target.mBucket3ValueTv = null;
    target.mBucket4TextTv = null;
    target.mBucket4ValueTv = null;
    target.mBucket1Lyo = null;
    target.mBucket2Lyo = null;
    target.mBucket3Lyo = null;
    target.mBucket4Lyo = null;
    target.mPendingRv = null;
    target.mPendingLyo = null;
    target.mPendingTotalAmount = null;
    target.mPie = null;

    // The anonymous listeners capture target, so removing them stops these views from holding a
    // reference to the activity.
    totalView.setOnClickListener(null);
    totalView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;

    // The base class is unbound last, after this class's own fields, which reverses the
    // constructor, where the base was bound first.
    super.unbind();
  }
}
