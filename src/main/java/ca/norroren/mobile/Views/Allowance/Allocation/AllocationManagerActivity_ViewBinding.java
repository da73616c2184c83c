/*
 * Finds the allocation manager screen's views under a root view and stores them in the activity's
 * fields: an avatar image, four bucket rows (each a label, a percent label and a seek bar), a
 * total label and a done button. Clicks on the done button pass through a debouncing listener to
 * onDoneClicked. unbind reverses this: it clears every field, detaches the click listener and then
 * lets the base binding clear its own fields. Binding runs on the UI thread, and unbind may be
 * called only once.
 */
package ca.norroren.mobile.Views.Allowance.Allocation;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class AllocationManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so that unbind can reach the activity. unbind sets it to null, which is how a second call
   * is detected.
   */
  private AllocationManagerActivity target;

  /**
   * Keeps the done button view so that unbind can still remove its click listener after the
   * activity's field has been cleared.
   */
  private View view2131230987;

  @UiThread
  public AllocationManagerActivity_ViewBinding(AllocationManagerActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllocationManagerActivity_ViewBinding(final AllocationManagerActivity target,
      View source) {
    // The base binding runs first, so its views are bound before this screen's.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The quoted text names the field and the method
    // only for that error message.
    view = Utils.findRequiredView(source, R.id.activity_right_btn, "field 'mDoneImg' and method 'onDoneClicked'");
    target.mDoneImg = Utils.castView(view, R.id.activity_right_btn, "field 'mDoneImg'", TextView.class);
    view2131230987 = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables clicks, so a quick double tap normally calls onDoneClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDoneClicked();
      }
    });
    // Each lookup throws if the id is missing or the view is not of the given class, so layout
    // changes must keep these ids and types.
    target.mAvatarImg = Utils.findRequiredViewAsType(source, R.id.activity_allocation_manager_avatar_img, "field 'mAvatarImg'", ImageView.class);
    target.mBucket1TextTv = Utils.findRequiredViewAsType(source, R.id.activity_allocation_manager_bucket1_text_tv, "field 'mBucket1TextTv'", TextView.class);
    target.mBucket1PercentTv = Utils.findRequiredViewAsType(source, R.id.activity_allocation_manager_bucket1_percent_tv, "field 'mBucket1PercentTv'", TextView.class);
    target.mBucket1Seeker = Utils.findRequiredViewAsType(source, R.id.activity_allocation_manager_bucket1_seekbar, "field 'mBucket1Seeker'", SeekBar.class);
    target.mBucket2TextTv = Utils.findRequiredViewAsType(source, R.id.activity_allocation_manager_bucket2_text_tv, "field 'mBucket2TextTv'", TextView.class);
    target.mBucket2PercentTv = Utils.findRequiredViewAsType(source, R.id.activity_allocation_manager_bucket2_percent_tv, "field 'mBucket2PercentTv'", TextView.class);
    target.mBucket2Seeker = Utils.findRequiredViewAsType(source, R.id.activity_allocation_manager_bucket2_seekbar, "field 'mBucket2Seeker'", SeekBar.class);
    target.mBucket3TextTv = Utils.findRequiredViewAsType(source, R.id.activity_allocation_manager_bucket3_text_tv, "field 'mBucket3TextTv'", TextView.class);
    target.mBucket3PercentTv = Utils.findRequiredViewAsType(source, R.id.activity_allocation_manager_bucket3_percent_tv, "field 'mBucket3PercentTv'", TextView.class);
    target.mBucket3Seeker = Utils.findRequiredViewAsType(source, R.id.activity_allocation_manager_bucket3_seekbar, "field 'mBucket3Seeker'", SeekBar.class);
    target.mBucket4TextTv = Utils.findRequiredViewAsType(source, R.id.activity_allocation_manager_bucket4_text_tv, "field 'mBucket4TextTv'", TextView.class);
    target.mBucket4PercentTv = Utils.findRequiredViewAsType(source, R.id.activity_allocation_manager_bucket4_percent_tv, "field 'mBucket4PercentTv'", TextView.class);
    target.mBucket4Seeker = Utils.findRequiredViewAsType(source, R.id.activity_allocation_manager_bucket4_seekbar, "field 'mBucket4Seeker'", SeekBar.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.activity_allocation_manager_total_tv, "field 'mTotalTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AllocationManagerActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarImg = null;
    target.mBucket1TextTv = null;
    target.mBucket1PercentTv = null;
    target.mBucket1Seeker = null;
    target.mBucket2TextTv = null;
    target.mBucket2PercentTv = null;
    target.mBucket2Seeker = null;
    target.mBucket3TextTv = null;
    target.mBucket3PercentTv = null;
    target.mBucket3Seeker = null;
    target.mBucket4TextTv = null;
    target.mBucket4PercentTv = null;
    target.mBucket4Seeker = null;
    target.mTotalTv = null;
    target.mDoneImg = null;

    // The listener is removed as well as the field, because the view may outlive this binding and
    // would keep the activity reachable through the listener.
    view2131230987.setOnClickListener(null);
    view2131230987 = null;

    // The base class is unbound last, after this screen's own fields.
    super.unbind();
  }
}
