/*
 * Makes a tap anywhere on the welcome screen's root view call onRootClicked, through a debounced
 * listener, on top of the base activity binding. The root view is stored only so unbind can detach
 * that listener. unbind clears the target first, so a second call throws, and finishes with the
 * base unbind.
 */
package ca.norroren.mobile.Views.Introduction.ActivityIntroWelcome;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class IntroWelcomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntroWelcomeActivity target;

  private View rootView;

  @UiThread
  public IntroWelcomeActivity_ViewBinding(IntroWelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroWelcomeActivity_ViewBinding(final IntroWelcomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_intro_welcome_root, "method 'onRootClicked'");
    rootView = view;
    // The debouncing listener lets a quick double tap reach onRootClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IntroWelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is removed because the anonymous listener holds the activity, and leaving it
    // would keep the activity reachable through the root view.
    rootView.setOnClickListener(null);
    rootView = null;

    super.unbind();
  }
}
