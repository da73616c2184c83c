/*
 * Binds a PiggyCodeField's mPinField to an EditText and mSendBtn to an ImageView, both found by id
 * under the source view, and nulls both fields on unbind, which may run only once before it
 * throws.
 */
package ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.CodeField;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class PiggyCodeField_ViewBinding implements Unbinder {
  private PiggyCodeField target;

  @UiThread
  public PiggyCodeField_ViewBinding(PiggyCodeField target) {
    // Uses the code field itself as the search root, so both child views must already be inside
    // it.
    this(target, target);
  }

  @UiThread
  public PiggyCodeField_ViewBinding(PiggyCodeField target, View source) {
    this.target = target;

    target.mPinField = Utils.findRequiredViewAsType(source, R.id.piggy_code_field_pin_et, "field 'mPinField'", EditText.class);
    target.mSendBtn = Utils.findRequiredViewAsType(source, R.id.piggy_code_field_send_button, "field 'mSendBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    PiggyCodeField target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPinField = null;
    target.mSendBtn = null;
  }
}
