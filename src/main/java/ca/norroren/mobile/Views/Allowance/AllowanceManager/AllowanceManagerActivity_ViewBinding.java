/*
 * Connects AllowanceManagerActivity's view fields to the views in its layout and wires two click
 * handlers. The constructor looks up each view by id in the source view, checks its type and
 * stores it on the activity. The day text view and the right button also get debounced listeners
 * that call onDaySelectClicked and onSetupBucketsClicked. The target and those two clickable views
 * are kept so that unbind can clear every field, detach both listeners and then run the base
 * binding's unbind. unbind may run only once per binding.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceManager;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Diagram.PieArc;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext;

public final class AllowanceManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AllowanceManagerActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same holds for setupBucketsView.
   */
  private View daySelectView;

  private View setupBucketsView;

  @UiThread
  public AllowanceManagerActivity_ViewBinding(AllowanceManagerActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllowanceManagerActivity_ViewBinding(
      final AllowanceManagerActivity target, View source) {
    // The base binding runs first, so inherited view fields are bound before this class's own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mDiagram = Utils.findRequiredViewAsType(source, R.id.activity_allowance_manager_diagram, "field 'mDiagram'", PieArc.class);
    target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.activity_allowance_manager_avatar, "field 'mAvatarImg'", ImageView.class);
    target.mAllowanceSeeker = Utils.findRequiredViewAsType(source, R.id.activity_allowance_manager_seeker, "field 'mAllowanceSeeker'", SeekBar.class);
    target.mChoreTv = Utils.findRequiredViewAsType(source, R.id.activity_allowance_manager_chore_amount, "field 'mChoreTv'", TextView.class);
    target.mFixedTv = Utils.findRequiredViewAsType(source, R.id.activity_allowance_manager_fixed_amount, "field 'mFixedTv'", TextView.class);
    target.mCurrencyEt = Utils.findRequiredViewAsType(source, R.id.activity_allowance_manager_currency, "field 'mCurrencyEt'", PiggyCurrencyEdittext.class);
    // Looked up as a plain View first because this one view serves both a field and a click
    // method; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.activity_allowance_manager_day, "field 'mDayTv' and method 'onDaySelectClicked'");
    target.mDayTv = Utils.castView(view, R.id.activity_allowance_manager_day, "field 'mDayTv'", TextView.class);
    daySelectView = view;
    // The debouncing listener suppresses a click that follows too closely on another, so a fast
    // double tap does not open the day selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDaySelectClicked();
      }
    });
    target.mSetupBtn = Utils.findRequiredViewAsType(source, R.id.activity_allowance_manager_setup_buckets, "field 'mSetupBtn'", Button.class);
    target.mAllocation1Tv = Utils.findRequiredViewAsType(source, R.id.activity_allowance_manager_allocation1, "field 'mAllocation1Tv'", TextView.class);
    target.mAllocation2Tv = Utils.findRequiredViewAsType(source, R.id.activity_allowance_manager_allocation2, "field 'mAllocation2Tv'", TextView.class);
    target.mAllocation3Tv = Utils.findRequiredViewAsType(source, R.id.activity_allowance_manager_allocation3, "field 'mAllocation3Tv'", TextView.class);
    target.mAllocation4Tv = Utils.findRequiredViewAsType(source, R.id.activity_allowance_manager_allocation4, "field 'mAllocation4Tv'", TextView.class);
    target.mChoreEndsTv = Utils.findRequiredViewAsType(source, R.id.activity_allowance_manager_chore_ends_tv, "field 'mChoreEndsTv'", TextView.class);
    // mRight stays a plain View with no type cast, since it is used only as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.activity_right_btn, "field 'mRight' and method 'onSetupBucketsClicked'");
    target.mRight = view;
    setupBucketsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetupBucketsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AllowanceManagerActivity target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDiagram = null;
    target.mAvatarImg = null;
    target.mAllowanceSeeker = null;
    target.mChoreTv = null;
    target.mFixedTv = null;
    target.mCurrencyEt = null;
    target.mDayTv = null;
    target.mSetupBtn = null;
    target.mAllocation1Tv = null;
    target.mAllocation2Tv = null;
    target.mAllocation3Tv = null;
    target.mAllocation4Tv = null;
    target.mChoreEndsTv = null;
    target.mRight = null;

    // The listeners are removed before their views are dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable from those views.
    daySelectView.setOnClickListener(null);
    daySelectView = null;
    setupBucketsView.setOnClickListener(null);
    setupBucketsView = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
