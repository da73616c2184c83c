/*
 * Wires two buttons of an AddChildWelcomeActivity's layout to onAddChildClicked and
 * onGetStartedClicked through debouncing click listeners. Each button is kept so unbind can detach
 * its listener later. No activity fields are assigned, so unbind only clears the listeners and
 * this binding's own references before calling the base binding's unbind.
 */
package ca.norroren.mobile.Views.StartingActivies.AddChildWelcom;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class AddChildWelcomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddChildWelcomeActivity target;

  private View view2131230746;

  private View view2131230747;

  @UiThread
  public AddChildWelcomeActivity_ViewBinding(AddChildWelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChildWelcomeActivity_ViewBinding(final AddChildWelcomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_add_child_welcome_add_my_child_btn, "method 'onAddChildClicked'");
    view2131230746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddChildClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_add_child_welcome_get_started_btn, "method 'onGetStartedClicked'");
    view2131230747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetStartedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // No activity fields need clearing here, so the target is nulled right after the check. A
    // repeat call throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131230746.setOnClickListener(null);
    view2131230746 = null;
    view2131230747.setOnClickListener(null);
    view2131230747 = null;

    super.unbind();
  }
}
