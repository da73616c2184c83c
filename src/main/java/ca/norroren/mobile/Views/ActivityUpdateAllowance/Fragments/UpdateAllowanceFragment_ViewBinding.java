/*
 * Hooks UpdateAllowanceFragment up to its layout: three view fields are filled, and five views get
 * click handlers that call the fragment's matching methods. The constructor does the lookups
 * against the root view passed in, and unbind() undoes them. Unlike the activity binding, it
 * extends nothing, so unbind() has no base class to call.
 */
package ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext;

public final class UpdateAllowanceFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that is how a second unbind() is detected and rejected.
   */
  private UpdateAllowanceFragment target;

  /**
   * Each of these fields keeps a clicked view so unbind() can remove its listener.
   */
  private View view7f0801de;

  private View view7f0801e2;

  private View view7f0801e0;

  private View view7f0801e3;

  private View view7f0801e1;

  @UiThread
  public UpdateAllowanceFragment_ViewBinding(final UpdateAllowanceFragment target, View source) {
    this.target = target;

    View view;
    target.mAllowanceEt = Utils.findRequiredViewAsType(source, R.id.fragment_update_allowance_allowance_et, "field 'mAllowanceEt'", PiggyCurrencyEdittext.class);
    // The payday view is found once and serves twice: as mPaydayEt, after a checked cast to
    // TextView, and as the source of onPaydayClicked. The description names both uses, so a failed
    // lookup reports either.
    view = Utils.findRequiredView(source, R.id.fragment_update_allowance_payday_tv, "field 'mPaydayEt' and method 'onPaydayClicked'");
    target.mPaydayEt = Utils.castView(view, R.id.fragment_update_allowance_payday_tv, "field 'mPaydayEt'", TextView.class);
    view7f0801e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaydayClicked();
      }
    });
    target.mAllowanceHintTv = Utils.findRequiredViewAsType(source, R.id.fragment_update_allowance_allowance_hint, "field 'mAllowanceHintTv'", TextView.class);
    // This and the following clickable views are kept only for their listeners and are not stored
    // on the fragment.
    view = Utils.findRequiredView(source, R.id.fragment_update_allowance_allowance_field, "method 'onAllowanceFieldClicked'");
    view7f0801de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllowanceFieldClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_update_allowance_background, "method 'onBackgroundClicked'");
    view7f0801e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_update_allowance_next_btn, "method 'onDoneClicked'");
    view7f0801e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_update_allowance_skip_tv, "method 'onSkipClicked'");
    view7f0801e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateAllowanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllowanceEt = null;
    target.mPaydayEt = null;
    target.mAllowanceHintTv = null;

    // Clearing the listeners drops the references that the inner listener classes hold to the
    // fragment, so views that outlive it do not keep it reachable through them.
    view7f0801e2.setOnClickListener(null);
    view7f0801e2 = null;
    view7f0801de.setOnClickListener(null);
    view7f0801de = null;
    view7f0801e0.setOnClickListener(null);
    view7f0801e0 = null;
    view7f0801e1.setOnClickListener(null);
    view7f0801e1 = null;
    view7f0801e3.setOnClickListener(null);
    view7f0801e3 = null;
  }
}
