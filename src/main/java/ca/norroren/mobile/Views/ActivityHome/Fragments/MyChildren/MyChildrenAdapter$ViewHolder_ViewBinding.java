/*
 * Binds one row holder of MyChildrenAdapter. The constructor looks up sixteen views by id under
 * the row's root and stores them in the holder's fields, failing as soon as any id is missing or
 * has the wrong type. unbind clears the same sixteen fields and marks the binding cleared, so a
 * second call throws IllegalStateException. Both lists must stay in step with the holder's fields
 * and the row layout.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import ca.norroren.mobile.R;

public class MyChildrenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyChildrenAdapter.ViewHolder target;

  @UiThread
  public MyChildrenAdapter$ViewHolder_ViewBinding(final MyChildrenAdapter.ViewHolder target, View source) {
    // Kept so that unbind can reach the holder later.
    this.target = target;

    View view;
    // findRequiredViewAsType casts what it finds, so a view of another type makes it throw rather
    // than fill a field wrongly.
    target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.list_cell_my_child_avatar, "field 'mAvatarImg'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.list_cell_my_child_name, "field 'mNameTv'", TextView.class);
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.list_cell_my_child_balance, "field 'mBalanceTv'", TextView.class);
    // The layout containers are typed only as ViewGroup, so any layout class may back these ids,
    // while mChoreAdd must be a LinearLayout.
    target.mBalanceLyo = Utils.findRequiredViewAsType(source, R.id.list_cell_my_child_balancelayout, "field 'mBalanceLyo'", ViewGroup.class);
    target.mAllowance = Utils.findRequiredViewAsType(source, R.id.list_cell_my_child_allowance, "field 'mAllowance'", TextView.class);
    target.mAllowanceLyo = Utils.findRequiredViewAsType(source, R.id.list_cell_my_child_allowancelayout, "field 'mAllowanceLyo'", ViewGroup.class);
    target.mSettingImg = Utils.findRequiredViewAsType(source, R.id.list_cell_my_child_setting, "field 'mSettingImg'", ImageView.class);
    target.mEducationImg = Utils.findRequiredViewAsType(source, R.id.list_cell_my_child_education, "field 'mEducationImg'", ImageView.class);
    target.mTrackSpendingImg = Utils.findRequiredViewAsType(source, R.id.list_cell_my_child_trackspending, "field 'mTrackSpendingImg'", ImageView.class);
    target.mGoalsImg = Utils.findRequiredViewAsType(source, R.id.list_cell_my_child_goals, "field 'mGoalsImg'", ImageView.class);
    target.mChoreAdd = Utils.findRequiredViewAsType(source, R.id.list_cell_my_child_chore_add, "field 'mChoreAdd'", LinearLayout.class);
    target.mChoreProgress = Utils.findRequiredViewAsType(source, R.id.list_cell_my_child_chore_progress, "field 'mChoreProgress'", TextView.class);
    target.mJobNumber = Utils.findRequiredViewAsType(source, R.id.list_cell_my_child_job_number, "field 'mJobNumber'", TextView.class);
    target.mChoresLyo = Utils.findRequiredViewAsType(source, R.id.list_cell_my_child_chores_layout, "field 'mChoresLyo'", ViewGroup.class);
    target.mJobsLyo = Utils.findRequiredViewAsType(source, R.id.list_cell_my_child_jobs_layout, "field 'mJobsLyo'", ViewGroup.class);
    target.mCalendarLyo = Utils.findRequiredViewAsType(source, R.id.list_cell_my_child_calendar, "field 'mCalendarLyo'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyChildrenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared is what makes the check above reject any later
    // call.
    this.target = null;

    // After this the holder keeps no references into the row's views.
    target.mAvatarImg = null;
    target.mNameTv = null;
    target.mBalanceTv = null;
    target.mBalanceLyo = null;
    target.mAllowance = null;
    target.mAllowanceLyo = null;
    target.mSettingImg = null;
    target.mEducationImg = null;
    target.mTrackSpendingImg = null;
    target.mGoalsImg = null;
    target.mChoreAdd = null;
    target.mChoreProgress = null;
    target.mJobNumber = null;
    target.mChoresLyo = null;
    target.mJobsLyo = null;
    target.mCalendarLyo = null;
  }
}
