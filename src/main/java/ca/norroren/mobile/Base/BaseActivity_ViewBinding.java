/*
 * Fills BaseActivity's toolbar, back button, title and right-button fields from a view tree and
 * clears them again on unbind. The toolbar, title and right button are looked up as optional and
 * type-checked, so a layout without them leaves those fields null without failing. The back button
 * uses a plain findViewById lookup.
 */
package ca.norroren.mobile.Base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.activity_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBackBtn = source.findViewById(R.id.activity_back_btn);
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.activity_title, "field 'mTitle'", TextView.class);
    target.mRightBtn = Utils.findOptionalViewAsType(source, R.id.activity_right_btn, "field 'mRightBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // The target is cleared first, so a second unbind throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mBackBtn = null;
    target.mTitle = null;
    target.mRightBtn = null;
  }
}
