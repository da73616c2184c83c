/*
 * Binds the views of a GoalActivity's layout to its fields through ButterKnife and releases them
 * again. Construction first lets BaseActivity_ViewBinding bind the base-class views. It then looks
 * up 27 views by resource id and writes them into the activity. There are nine for each of the
 * spend, save and share sections: title, balance, image, progress text, progress bar, progress
 * layout, total, setup and section layout. unbind clears those fields and then hands off to the
 * base class. It may be called only once per binding.
 */
package ca.norroren.mobile.Views.Goal.Goal;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.ProgressBar.PiggyProgressBar;

public final class GoalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GoalActivity target;

  @UiThread
  public GoalActivity_ViewBinding(GoalActivity target) {
    // The activity window's decor view is used as the search root, so every view in the activity's
    // content, including the set content layout, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoalActivity_ViewBinding(GoalActivity target, View source) {
    // Base-class views are bound before this class's fields, so code relying on base bindings sees
    // them set first.
    super(target, source);

    // Keeping the target lets unbind clear the same activity, and a non-null value marks the
    // binding as still active.
    this.target = target;

    // Every lookup is required: findRequiredViewAsType throws if the id is absent under source or
    // the view is not of the given class. The quoted field description goes into the error
    // message, so a layout missing any of these ids fails during construction.
    target.mSpendTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_goal_spend_title, "field 'mSpendTitleTv'", TextView.class);
    target.mSpendBalanceTv = Utils.findRequiredViewAsType(source, R.id.activity_goal_spend_balance, "field 'mSpendBalanceTv'", TextView.class);
    target.mSpendImg = Utils.findRequiredViewAsType(source, R.id.activity_goal_spend_image, "field 'mSpendImg'", ImageView.class);
    target.mSpendProgressTv = Utils.findRequiredViewAsType(source, R.id.activity_goal_spend_progress_tv, "field 'mSpendProgressTv'", TextView.class);
    // The view at this id must be a PiggyProgressBar or a subclass; a plain platform progress bar
    // here would fail the type check.
    target.mSpendProgressbar = Utils.findRequiredViewAsType(source, R.id.activity_goal_spend_progressbar, "field 'mSpendProgressbar'", PiggyProgressBar.class);
    // Progress and section layouts are asked for only as ViewGroup, so any container type in the
    // layout satisfies the binding.
    target.mSpendProgressLyo = Utils.findRequiredViewAsType(source, R.id.activity_goal_spend_progresslayout, "field 'mSpendProgressLyo'", ViewGroup.class);
    target.mSpendTotalTv = Utils.findRequiredViewAsType(source, R.id.activity_goal_spend_total_tv, "field 'mSpendTotalTv'", TextView.class);
    target.mSpendSetup = Utils.findRequiredViewAsType(source, R.id.activity_goal_spend_setup, "field 'mSpendSetup'", TextView.class);
    target.mSpendLyo = Utils.findRequiredViewAsType(source, R.id.activity_goal_spend_lyo, "field 'mSpendLyo'", ViewGroup.class);
    target.mSaveTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_goal_save_title, "field 'mSaveTitleTv'", TextView.class);
    target.mSaveBalanceTv = Utils.findRequiredViewAsType(source, R.id.activity_goal_save_balance, "field 'mSaveBalanceTv'", TextView.class);
    target.mSaveImg = Utils.findRequiredViewAsType(source, R.id.activity_goal_save_image, "field 'mSaveImg'", ImageView.class);
    target.mSaveProgressTv = Utils.findRequiredViewAsType(source, R.id.activity_goal_save_progress_tv, "field 'mSaveProgressTv'", TextView.class);
    target.mSaveProgressbar = Utils.findRequiredViewAsType(source, R.id.activity_goal_save_progressbar, "field 'mSaveProgressbar'", PiggyProgressBar.class);
    target.mSaveProgressLyo = Utils.findRequiredViewAsType(source, R.id.activity_goal_save_progresslayout, "field 'mSaveProgressLyo'", ViewGroup.class);
    target.mSaveTotalTv = Utils.findRequiredViewAsType(source, R.id.activity_goal_save_total_tv, "field 'mSaveTotalTv'", TextView.class);
    target.mSaveSetup = Utils.findRequiredViewAsType(source, R.id.activity_goal_save_setup, "field 'mSaveSetup'", TextView.class);
    target.mSaveLyo = Utils.findRequiredViewAsType(source, R.id.activity_goal_save_lyo, "field 'mSaveLyo'", ViewGroup.class);
    // The share section follows the same nine-view pattern as spend and save. Any id renamed in
    // the layout must be renamed here too, or construction throws.
    target.mShareTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_goal_share_title, "field 'mShareTitleTv'", TextView.class);
    target.mShareBalanceTv = Utils.findRequiredViewAsType(source, R.id.activity_goal_share_balance, "field 'mShareBalanceTv'", TextView.class);
    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.activity_goal_share_image, "field 'mShareImg'", ImageView.class);
    target.mShareProgressTv = Utils.findRequiredViewAsType(source, R.id.activity_goal_share_progress_tv, "field 'mShareProgressTv'", TextView.class);
    target.mShareProgressbar = Utils.findRequiredViewAsType(source, R.id.activity_goal_share_progressbar, "field 'mShareProgressbar'", PiggyProgressBar.class);
    target.mShareProgressLyo = Utils.findRequiredViewAsType(source, R.id.activity_goal_share_progresslayout, "field 'mShareProgressLyo'", ViewGroup.class);
    target.mShareTotalTv = Utils.findRequiredViewAsType(source, R.id.activity_goal_share_total_tv, "field 'mShareTotalTv'", TextView.class);
    target.mShareSetup = Utils.findRequiredViewAsType(source, R.id.activity_goal_share_setup, "field 'mShareSetup'", TextView.class);
    target.mShareLyo = Utils.findRequiredViewAsType(source, R.id.activity_goal_share_lyo, "field 'mShareLyo'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before clearing. A second unbind
    // therefore sees null and throws "Bindings already cleared." instead of repeating the work.
    GoalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to the old view hierarchy.
    // Activity code reading these fields after unbind gets null.
    target.mSpendTitleTv = null;
    target.mSpendBalanceTv = null;
    target.mSpendImg = null;
    target.mSpendProgressTv = null;
    target.mSpendProgressbar = null;
    target.mSpendProgressLyo = null;
    target.mSpendTotalTv = null;
    target.mSpendSetup = null;
    target.mSpendLyo = null;
    target.mSaveTitleTv = null;
    target.mSaveBalanceTv = null;
    target.mSaveImg = null;
    target.mSaveProgressTv = null;
    target.mSaveProgressbar = null;
    target.mSaveProgressLyo = null;
    target.mSaveTotalTv = null;
    target.mSaveSetup = null;
    target.mSaveLyo = null;
    target.mShareTitleTv = null;
    target.mShareBalanceTv = null;
    target.mShareImg = null;
    target.mShareProgressTv = null;
    target.mShareProgressbar = null;
    target.mShareProgressLyo = null;
    target.mShareTotalTv = null;
    target.mShareSetup = null;
    target.mShareLyo = null;

    // The base class unbinds last, mirroring construction where it bound first.
    super.unbind();
  }
}
