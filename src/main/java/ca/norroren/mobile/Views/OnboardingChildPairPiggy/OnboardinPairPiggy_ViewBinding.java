/*
 * Connects an OnboardinPairPiggy activity's layout to its fields and click handlers with
 * ButterKnife, on top of the base activity binding. The constructor looks up each view by id and
 * stores the share button and hint pager in the activity. It attaches debouncing click listeners
 * that call the activity's share, pair, right-button and Android handlers. The four views that
 * carry listeners are kept in fields so unbind can detach them. unbind may run only once, and
 * afterwards the activity holds no references to these views.
 */
package ca.norroren.mobile.Views.OnboardingChildPairPiggy;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class OnboardinPairPiggy_ViewBinding extends BaseActivity_ViewBinding {
  private OnboardinPairPiggy target;

  private View view2131230958;

  private View view2131230956;

  private View view2131230987;

  private View view2131230954;

  @UiThread
  public OnboardinPairPiggy_ViewBinding(OnboardinPairPiggy target) {
    // The window's decor view is the root for the lookups, so the content view must already be
    // set, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnboardinPairPiggy_ViewBinding(final OnboardinPairPiggy target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The quoted description is used only in the exception message thrown when this id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.activity_onboarding_share, "field 'mShareBtn' and method 'onShareClicked'");
    target.mShareBtn = Utils.castView(view, R.id.activity_onboarding_share, "field 'mShareBtn'", Button.class);
    view2131230958 = view;
    // The debouncing listener ignores taps that follow too quickly, so a double tap calls
    // onShareClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.mHintViewPager = Utils.findRequiredViewAsType(source, R.id.activity_onboarding_pair_piggy_hint_frame, "field 'mHintViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.activity_onboarding_pair_piggy_btn, "method 'OnPairClicked'");
    view2131230956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPairClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_right_btn, "method 'onRightBtnClicked'");
    view2131230987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_onboarding_android, "method 'onAndroidClicked'");
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAndroidClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardinPairPiggy target = this.target;
    // A second unbind fails here rather than dereferencing the view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareBtn = null;
    target.mHintViewPager = null;

    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131230987.setOnClickListener(null);
    view2131230987 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;

    // The base class is released last, after this class's fields and listeners have been cleared.
    super.unbind();
  }
}
