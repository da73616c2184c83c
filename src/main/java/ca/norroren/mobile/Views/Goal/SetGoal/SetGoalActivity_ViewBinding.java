/*
 * Binds SetGoalActivity's layout views to its fields and routes clicks on the save button, camera
 * image and corner camera image to the activity's handlers. The constructor looks up each required
 * view by id, casts it and assigns it, keeping the three clickable views in fields so unbind can
 * detach their listeners. unbind clears every field and listener, then lets the base class clear
 * its own, and works only once.
 */
package ca.norroren.mobile.Views.Goal.SetGoal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext;

public final class SetGoalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetGoalActivity target;

  private View view2131230995;

  private View view2131230992;

  private View view2131230991;

  @UiThread
  public SetGoalActivity_ViewBinding(SetGoalActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetGoalActivity_ViewBinding(final SetGoalActivity target, View source) {
    // The base class binds its own fields first, before this class touches the target.
    super(target, source);

    this.target = target;

    View view;
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.activity_set_goal_name_et, "field 'mTitleEt'", EditText.class);
    target.mTargetCet = Utils.findRequiredViewAsType(source, R.id.activity_set_goal_target_cet, "field 'mTargetCet'", PiggyCurrencyEdittext.class);
    // Fails with a message naming the field and method if the id is absent; the view is kept so
    // its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.activity_set_goal_save_button, "field 'mSaveBtn' and method 'onSaveClicked'");
    target.mSaveBtn = Utils.castView(view, R.id.activity_set_goal_save_button, "field 'mSaveBtn'", Button.class);
    view2131230995 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onSaveClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
    // This text view gets no click handler, so it is not stored for unbind.
    target.mAddPhotoTv = Utils.findRequiredViewAsType(source, R.id.activity_set_goal_add_photo_tv, "field 'mAddPhotoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_set_goal_camera_img, "field 'mCameraIv' and method 'onCameraClicked'");
    target.mCameraIv = Utils.castView(view, R.id.activity_set_goal_camera_img, "field 'mCameraIv'", ImageView.class);
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCameraClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_set_goal_camera_corner_iv, "field 'mCameraCornerIv' and method 'onCornerCameraClicked'");
    target.mCameraCornerIv = Utils.castView(view, R.id.activity_set_goal_camera_corner_iv, "field 'mCameraCornerIv'", ImageView.class);
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCornerCameraClicked();
      }
    });
    target.mGoalIv = Utils.findRequiredViewAsType(source, R.id.activity_set_goal_goal_image, "field 'mGoalIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SetGoalActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleEt = null;
    target.mTargetCet = null;
    target.mSaveBtn = null;
    target.mAddPhotoTv = null;
    target.mCameraIv = null;
    target.mCameraCornerIv = null;
    target.mGoalIv = null;

    // Removing the listeners drops the anonymous handlers that hold the activity, so the views no
    // longer reference it.
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;

    // The base class is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
