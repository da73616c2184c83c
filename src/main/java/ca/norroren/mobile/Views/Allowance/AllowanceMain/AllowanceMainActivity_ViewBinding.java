/*
 * Finds the allowance main screen's views inside a root view, stores them in the activity's fields
 * and sends clicks on the last-week, this-week and edit views to the activity's handlers. The base
 * binding runs first, so its own views are bound as well. unbind undoes all of this: it clears
 * every field, detaches the three listeners and then calls the base unbind. It can run only once
 * per binding, and all of this work happens on the UI thread.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class AllowanceMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AllowanceMainActivity target;

  private View view2131230784;

  private View view2131230792;

  private View view2131230987;

  /**
   * Searches the window's decor view, so the activity's content view must already be set before
   * this binding is made, or the required lookups throw.
   */
  @UiThread
  public AllowanceMainActivity_ViewBinding(AllowanceMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllowanceMainActivity_ViewBinding(final AllowanceMainActivity target, View source) {
    super(target, source);

    this.target = target;

    // One local is reused for each clickable view, and each view is also kept in its own field so
    // that unbind can remove its listener later.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type; the quoted string only names the field in that error.
    target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.activity_allowance_main_avatar, "field 'mAvatarImg'", ImageView.class);
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.activity_allowance_main_balance_tv, "field 'mBalanceTv'", TextView.class);
    target.mHistoryRv = Utils.findRequiredViewAsType(source, R.id.activity_allowance_main_hisotry_rv, "field 'mHistoryRv'", RecyclerView.class);
    target.mGivenLayout = Utils.findRequiredViewAsType(source, R.id.activity_allowance_main_previous_given_layout, "field 'mGivenLayout'", ViewGroup.class);
    target.mBonusLayout = Utils.findRequiredViewAsType(source, R.id.activity_allowance_main_previous_bonus_layout, "field 'mBonusLayout'", ViewGroup.class);
    target.mChoreLayout = Utils.findRequiredViewAsType(source, R.id.activity_allowance_main_previous_chore_layout, "field 'mChoreLayout'", ViewGroup.class);
    target.mGivenTv = Utils.findRequiredViewAsType(source, R.id.activity_allowance_main_previous_given_tv, "field 'mGivenTv'", TextView.class);
    target.mBonusTv = Utils.findRequiredViewAsType(source, R.id.activity_allowance_main_previous_bonus_tv, "field 'mBonusTv'", TextView.class);
    target.mChoreTv = Utils.findRequiredViewAsType(source, R.id.activity_allowance_main_previous_chore_tv, "field 'mChoreTv'", TextView.class);
    // mLastWeekTv is both a bound field and a click target, so the view is looked up once, cast
    // for the field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.activity_allowance_main_lastweek_tv, "field 'mLastWeekTv' and method 'onLastWeekClicked'");
    target.mLastWeekTv = Utils.castView(view, R.id.activity_allowance_main_lastweek_tv, "field 'mLastWeekTv'", TextView.class);
    view2131230784 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // next runs its queue, so a quick double tap calls onLastWeekClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastWeekClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_allowance_main_thisweek_tv, "field 'mThisWeekTv' and method 'onThisWeekClicked'");
    target.mThisWeekTv = Utils.castView(view, R.id.activity_allowance_main_thisweek_tv, "field 'mThisWeekTv'", TextView.class);
    view2131230792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThisWeekClicked();
      }
    });
    // mPayTv is bound as a field only; this binding attaches no listener to it.
    target.mPayTv = Utils.findRequiredViewAsType(source, R.id.activity_allowance_main_pay_btn, "field 'mPayTv'", TextView.class);
    // The edit button is not stored on the activity; the view is kept here only so that unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.activity_right_btn, "method 'onEditClicked'");
    view2131230987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AllowanceMainActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarImg = null;
    target.mBalanceTv = null;
    target.mHistoryRv = null;
    target.mGivenLayout = null;
    target.mBonusLayout = null;
    target.mChoreLayout = null;
    target.mGivenTv = null;
    target.mBonusTv = null;
    target.mChoreTv = null;
    target.mLastWeekTv = null;
    target.mThisWeekTv = null;
    target.mPayTv = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // holds through target.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
    view2131230987.setOnClickListener(null);
    view2131230987 = null;

    // The base unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
