/*
 * Connects a WelcomeActivity to its layout. The constructor finds three views under the given
 * root, stores two of them in the activity's fields, and routes each click to an activity method
 * through a debouncing listener. Each clickable view is also kept in a field here so unbind can
 * detach its listener and drop the reference. unbind works once per binding and then hands off to
 * the base binding's own unbind.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityWelcome;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class WelcomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WelcomeActivity target;

  private View view2131231025;

  private View view2131231030;

  private View view2131231026;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is not under source. The description string only names
    // the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.activity_welcome_add_child_btn, "field 'mAddChildBtn' and method 'onAddChildBtnClicked'");
    target.mAddChildBtn = Utils.castView(view, R.id.activity_welcome_add_child_btn, "field 'mAddChildBtn'", Button.class);
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddChildBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_welcome_skip_tv, "field 'mSkipTv' and method 'onSkipTvClicked'");
    target.mSkipTv = Utils.castView(view, R.id.activity_welcome_skip_tv, "field 'mSkipTv'", TextView.class);
    view2131231030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipTvClicked();
      }
    });
    // The connect button gets a click handler only: no activity field holds it, so unbind has no
    // activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.activity_welcome_connect_btn, "method 'onConnectClicked'");
    view2131231026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddChildBtn = null;
    target.mSkipTv = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // keeps a reference to the activity.
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131231030.setOnClickListener(null);
    view2131231030 = null;
    view2131231026.setOnClickListener(null);
    view2131231026 = null;

    // The base class clears its own bindings last, after this subclass has released everything it
    // set.
    super.unbind();
  }
}
