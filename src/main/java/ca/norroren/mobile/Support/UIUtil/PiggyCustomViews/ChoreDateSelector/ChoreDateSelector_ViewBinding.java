/*
 * Connects a ChoreDateSelector to its seven date buttons. The constructor finds each required view
 * by id under the source view, casts it to ChoreDateButton and stores it in the selector's mBtn1
 * to mBtn7. It also attaches a debouncing click listener that calls the matching onBtn1Clicked to
 * onBtn7Clicked. The seven view fields keep those views so unbind can detach the listeners later.
 * unbind may run once per instance: it clears the selector's button fields, removes every listener
 * and drops its own references, and a second call throws.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.ChoreDateSelector;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class ChoreDateSelector_ViewBinding implements Unbinder {
  private ChoreDateSelector target;

  /**
   * These seven fields hold the same views as mBtn1 to mBtn7, kept here so unbind can still reach
   * them after clearing the selector's fields.
   */
  private View view2131231351;

  private View view2131231352;

  private View view2131231353;

  private View view2131231354;

  private View view2131231355;

  private View view2131231356;

  private View view2131231357;

  @UiThread
  public ChoreDateSelector_ViewBinding(ChoreDateSelector target) {
    // Searches inside the selector itself, so its seven buttons must already be in its own view
    // hierarchy when this runs.
    this(target, target);
  }

  @UiThread
  public ChoreDateSelector_ViewBinding(final ChoreDateSelector target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, naming the field and handler
    // from this description, so a layout missing any of the seven buttons fails at bind time.
    view = Utils.findRequiredView(source, R.id.piggy_chore_date_selector_btn1, "field 'mBtn1' and method 'onBtn1Clicked'");
    // castView fails the same way if the found view is not a ChoreDateButton.
    target.mBtn1 = Utils.castView(view, R.id.piggy_chore_date_selector_btn1, "field 'mBtn1'", ChoreDateButton.class);
    view2131231351 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on button 1 calls onBtn1Clicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn1Clicked();
      }
    });
    // Buttons 2 to 7 repeat the same find, cast, store and listen steps with their own id and
    // handler.
    view = Utils.findRequiredView(source, R.id.piggy_chore_date_selector_btn2, "field 'mBtn2' and method 'onBtn2Clicked'");
    target.mBtn2 = Utils.castView(view, R.id.piggy_chore_date_selector_btn2, "field 'mBtn2'", ChoreDateButton.class);
    view2131231352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.piggy_chore_date_selector_btn3, "field 'mBtn3' and method 'onBtn3Clicked'");
    target.mBtn3 = Utils.castView(view, R.id.piggy_chore_date_selector_btn3, "field 'mBtn3'", ChoreDateButton.class);
    view2131231353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.piggy_chore_date_selector_btn4, "field 'mBtn4' and method 'onBtn4Clicked'");
    target.mBtn4 = Utils.castView(view, R.id.piggy_chore_date_selector_btn4, "field 'mBtn4'", ChoreDateButton.class);
    view2131231354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn4Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.piggy_chore_date_selector_btn5, "field 'mBtn5' and method 'onBtn5Clicked'");
    target.mBtn5 = Utils.castView(view, R.id.piggy_chore_date_selector_btn5, "field 'mBtn5'", ChoreDateButton.class);
    view2131231355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn5Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.piggy_chore_date_selector_btn6, "field 'mBtn6' and method 'onBtn6Clicked'");
    target.mBtn6 = Utils.castView(view, R.id.piggy_chore_date_selector_btn6, "field 'mBtn6'", ChoreDateButton.class);
    view2131231356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn6Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.piggy_chore_date_selector_btn7, "field 'mBtn7' and method 'onBtn7Clicked'");
    target.mBtn7 = Utils.castView(view, R.id.piggy_chore_date_selector_btn7, "field 'mBtn7'", ChoreDateButton.class);
    view2131231357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtn7Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChoreDateSelector target = this.target;
    // target is nulled before anything else, so any second unbind lands here and throws rather
    // than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn1 = null;
    target.mBtn2 = null;
    target.mBtn3 = null;
    target.mBtn4 = null;
    target.mBtn5 = null;
    target.mBtn6 = null;
    target.mBtn7 = null;

    // Detaching each listener keeps later clicks from reaching the selector's handlers; the field
    // is nulled only after, since the removal needs it.
    view2131231351.setOnClickListener(null);
    view2131231351 = null;
    view2131231352.setOnClickListener(null);
    view2131231352 = null;
    view2131231353.setOnClickListener(null);
    view2131231353 = null;
    view2131231354.setOnClickListener(null);
    view2131231354 = null;
    view2131231355.setOnClickListener(null);
    view2131231355 = null;
    view2131231356.setOnClickListener(null);
    view2131231356 = null;
    view2131231357.setOnClickListener(null);
    view2131231357 = null;
  }
}
