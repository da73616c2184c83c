/*
 * Binds a HintDialog's dismiss button to onDismissClicked through a debounced click listener. The
 * button is kept so unbind can remove the listener. The class implements Unbinder directly with no
 * base binding, so unbind has nothing further to delegate.
 */
package ca.norroren.mobile.Views.SwipeGame;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class HintDialog_ViewBinding implements Unbinder {
  private HintDialog target;

  private View view2131231106;

  @UiThread
  public HintDialog_ViewBinding(HintDialog target) {
    // The dialog's window decor view serves as the search root, so the dialog's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintDialog_ViewBinding(final HintDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_swipegame_dismiss_btn, "method 'onDismissClicked'");
    view2131231106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131231106.setOnClickListener(null);
    view2131231106 = null;
  }
}
