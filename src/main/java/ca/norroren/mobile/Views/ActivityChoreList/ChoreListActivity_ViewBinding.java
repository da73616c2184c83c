/*
 * Binds ChoreListActivity's right button and toolbar layout from the layout on construction, and
 * nulls both on unbind. The base binding runs before these lookups and its unbind runs after they
 * are cleared.
 */
package ca.norroren.mobile.Views.ActivityChoreList;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class ChoreListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChoreListActivity target;

  @UiThread
  public ChoreListActivity_ViewBinding(ChoreListActivity target) {
    // Searches from the window's decor view, so call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoreListActivity_ViewBinding(ChoreListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Bound as a plain View, so any view type is accepted for this id; only a missing id throws.
    target.mRightBtn = Utils.findRequiredView(source, R.id.activity_right_btn, "field 'mRightBtn'");
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.activity_education_main_toolbar, "field 'mToolbarLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChoreListActivity target = this.target;
    // Guards against a second unbind(), which would otherwise clear an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightBtn = null;
    target.mToolbarLayout = null;

    super.unbind();
  }
}
