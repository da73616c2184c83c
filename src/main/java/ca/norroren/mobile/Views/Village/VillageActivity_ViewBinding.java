/*
 * Wires the view with id activity_right_btn so that clicks call
 * VillageActivity.OnRightIconClicked, and detaches that listener on unbind. The base class binding
 * runs first in the constructor and last in unbind.
 */
package ca.norroren.mobile.Views.Village;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class VillageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VillageActivity target;

  private View view2131230987;

  @UiThread
  public VillageActivity_ViewBinding(VillageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VillageActivity_ViewBinding(final VillageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; DebouncingOnClickListener filters rapid
    // repeated taps so that they do not each reach doClick.
    view = Utils.findRequiredView(source, R.id.activity_right_btn, "method 'OnRightIconClicked'");
    // The view is kept so unbind can remove the listener later.
    view2131230987 = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnRightIconClicked();
        }
      });
  }

  @Override
  public void unbind() {
    // target is nulled first, so a second unbind throws instead of touching the cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listener captures target, so removing it stops the view from holding on to the
    // activity.
    view2131230987.setOnClickListener(null);
    view2131230987 = null;

    super.unbind();
  }
}
