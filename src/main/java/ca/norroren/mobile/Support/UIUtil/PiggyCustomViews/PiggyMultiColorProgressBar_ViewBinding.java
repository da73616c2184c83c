/*
 * Binds and releases the mLayout field of a PiggyMultiColorProgressBar. The constructor finds the
 * RelativeLayout with id piggy_multi_color_progress_layout under source and stores it in the
 * target, and unbind clears it.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class PiggyMultiColorProgressBar_ViewBinding implements Unbinder {
  private PiggyMultiColorProgressBar target;

  @UiThread
  public PiggyMultiColorProgressBar_ViewBinding(PiggyMultiColorProgressBar target) {
    // This form searches the target's own view tree.
    this(target, target);
  }

  @UiThread
  public PiggyMultiColorProgressBar_ViewBinding(PiggyMultiColorProgressBar target, View source) {
    this.target = target;

    // Throws when the view is missing or is not a RelativeLayout, naming the field in the message.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.piggy_multi_color_progress_layout, "field 'mLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PiggyMultiColorProgressBar target = this.target;
    // unbind can run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
  }
}
