/*
 * Looks up the ViewPager and TabLayout of the add-chore layout and stores them in the
 * AddChoreActivity, with no click listeners attached. The base binding runs before these lookups,
 * and its unbind runs after these fields are cleared. Unbind works once; a second call throws.
 */
package ca.norroren.mobile.Views.AddChore;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class AddChoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddChoreActivity target;

  @UiThread
  public AddChoreActivity_ViewBinding(AddChoreActivity target) {
    // Using the decor view as the root means the layout must already be set on the activity, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChoreActivity_ViewBinding(AddChoreActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mChorePagerVp = Utils.findRequiredViewAsType(source, R.id.activity_add_chore_pager, "field 'mChorePagerVp'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.activity_add_chore_tabdots, "field 'mTabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    AddChoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChorePagerVp = null;
    target.mTabs = null;

    super.unbind();
  }
}
