/*
 * Binds the pay dialog's balance entry field and its two pay buttons, and sends clicks on the
 * cancel view and on the dialog root to the dialog's handlers. unbind clears the fields and
 * listeners, and a second call throws. Unlike the activity binding, this one has no base binding
 * to call.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext;

public final class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  private View view2131231100;

  private View view2131231103;

  /**
   * Searches the dialog window's decor view, so the dialog's content must be set before this
   * binding is created.
   */
  @UiThread
  public PayDialog_ViewBinding(PayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    View view;
    target.mBalanceCet = Utils.findRequiredViewAsType(source, R.id.dialog_pay_balance_cet, "field 'mBalanceCet'", PiggyCurrencyEdittext.class);
    // Both pay buttons are bound only as fields; this binding attaches no listener to either of
    // them.
    target.mPayPlayBtn = Utils.findRequiredViewAsType(source, R.id.dialog_pay_pay_play, "field 'mPayPlayBtn'", Button.class);
    target.mPayNowBtn = Utils.findRequiredViewAsType(source, R.id.dialog_pay_pay_now, "field 'mPayNowBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.dialog_pay_cancel, "method 'onCancelClicked'");
    view2131231100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    // Only clicks on the root itself, not those consumed by a clickable child, reach
    // onRootClicked.
    view = Utils.findRequiredView(source, R.id.dialog_pay_root, "method 'onRootClicked'");
    view2131231103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBalanceCet = null;
    target.mPayPlayBtn = null;
    target.mPayNowBtn = null;

    // Detaching the listeners drops each anonymous listener's reference to the dialog.
    view2131231100.setOnClickListener(null);
    view2131231100 = null;
    view2131231103.setOnClickListener(null);
    view2131231103 = null;
  }
}
