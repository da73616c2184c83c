/*
 * Binds CodeActivity's avatar image, code text, share image and pin field to views found by id
 * under a root view, and clears them again on unbind. The base class binding runs first in the
 * constructor and last in unbind, so its own views are bound before these and released after them.
 */
package ca.norroren.mobile.Views.Village.Code;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.CodeField.PiggyCodeField;

public final class CodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CodeActivity target;

  @UiThread
  public CodeActivity_ViewBinding(CodeActivity target) {
    // The decor view is the search root, so the layout must already be set when this runs;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeActivity_ViewBinding(CodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // field name appears in that error.
    target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.activity_code_avatar, "field 'mAvatarImg'", ImageView.class);
    target.mCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_code_code_tv, "field 'mCodeTv'", TextView.class);
    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.activity_code_share_img, "field 'mShareImg'", ImageView.class);
    target.mPinField = Utils.findRequiredViewAsType(source, R.id.activity_code_pin_filed, "field 'mPinField'", PiggyCodeField.class);
  }

  @Override
  public void unbind() {
    CodeActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarImg = null;
    target.mCodeTv = null;
    target.mShareImg = null;
    target.mPinField = null;

    super.unbind();
  }
}
