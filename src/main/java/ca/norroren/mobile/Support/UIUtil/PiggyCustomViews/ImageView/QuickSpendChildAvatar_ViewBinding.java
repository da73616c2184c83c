/*
 * Puts the avatar's two ImageViews from its layout into the widget's fields and clears them again
 * in unbind. Each lookup fails at once if its id is missing or is not an ImageView. Because target
 * is nulled first, a second unbind throws.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.ImageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public class QuickSpendChildAvatar_ViewBinding implements Unbinder {
  private QuickSpendChildAvatar target;

  @UiThread
  public QuickSpendChildAvatar_ViewBinding(QuickSpendChildAvatar target) {
    // The avatar is passed as its own root view, which the View parameter shows it is, so both ids
    // must lie among its own children.
    this(target, target);
  }

  @UiThread
  public QuickSpendChildAvatar_ViewBinding(QuickSpendChildAvatar target, View source) {
    this.target = target;

    target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.quick_spend_child_avatar_img, "field 'mAvatarImg'", ImageView.class);
    target.mSelectImg = Utils.findRequiredViewAsType(source, R.id.quick_spend_child_avatar_select_img, "field 'mSelectImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickSpendChildAvatar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarImg = null;
    target.mSelectImg = null;
  }
}
