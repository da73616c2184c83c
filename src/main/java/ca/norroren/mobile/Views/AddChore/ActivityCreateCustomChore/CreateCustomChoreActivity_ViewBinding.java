/*
 * Connects views in the custom-chore layout to a CreateCustomChoreActivity. The constructor looks
 * up each required view by id and stores it in an activity field, and for six views it attaches a
 * debouncing click listener that calls an activity method. Those six views are also kept in
 * private fields so that unbind can detach their listeners; unbind then nulls every field it set
 * and hands off to the base binding. A binding can be unbound only once, and a second call throws.
 */
package ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.ChoreDateSelector.ChoreDateSelector;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext;

public class CreateCustomChoreActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreateCustomChoreActivity target;

  private View view2131230860;

  private View view2131230867;

  private View view2131230856;

  private View view2131230858;

  private View view2131230861;

  private View view2131230865;

  /**
   * Uses the window decor view as the root, so the layout must already be set on the activity or
   * the required lookups throw.
   */
  @UiThread
  public CreateCustomChoreActivity_ViewBinding(CreateCustomChoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCustomChoreActivity_ViewBinding(final CreateCustomChoreActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each view that both fills a field and gets a listener, so the view is found once,
    // then cast, kept and given its listener.
    View view;
    target.mDateSelector = Utils.findRequiredViewAsType(source, R.id.activity_create_custom_chore_date_selector, "field 'mDateSelector'", ChoreDateSelector.class);
    target.mRegularLayout = Utils.findRequiredViewAsType(source, R.id.activity_create_custom_chore_regular_layout, "field 'mRegularLayout'", ViewGroup.class);
    target.mOneTimeLayout = Utils.findRequiredViewAsType(source, R.id.activity_create_custom_chore_one_time_layout, "field 'mOneTimeLayout'", ViewGroup.class);
    // Finds the view untyped, keeping it as a View for the listener, and castView then checks that
    // it is a TextView. The description string names the field and the method for the error raised
    // if the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.activity_create_custom_chore_date_tv, "field 'mDateTv' and method 'onDateClicked'");
    target.mDateTv = Utils.castView(view, R.id.activity_create_custom_chore_date_tv, "field 'mDateTv'", TextView.class);
    view2131230860 = view;
    // The debouncing listener ignores a quick repeat tap, so a burst of taps runs onDateClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked();
      }
    });
    target.mAmountEt = Utils.findRequiredViewAsType(source, R.id.activity_create_custom_chore_amount_et, "field 'mAmountEt'", PiggyCurrencyEdittext.class);
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.activity_create_custom_chore_title_et, "field 'mTitleEt'", EditText.class);
    target.mTitleError = Utils.findRequiredViewAsType(source, R.id.activity_create_custom_chore_title_check_img, "field 'mTitleError'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_create_custom_chore_save_button, "field 'mSaveBtn' and method 'onSaveClicked'");
    target.mSaveBtn = Utils.castView(view, R.id.activity_create_custom_chore_save_button, "field 'mSaveBtn'", Button.class);
    view2131230867 = view;
    // The same debounce guards save, so a double tap does not call onSaveClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    target.mAddPhotoTv = Utils.findRequiredViewAsType(source, R.id.activity_create_custom_chore_add_photo_tv, "field 'mAddPhotoTv'", TextView.class);
    target.mCameraIv = Utils.findRequiredViewAsType(source, R.id.activity_create_custom_chore_camera_img, "field 'mCameraIv'", ImageView.class);
    // Two views lead to camera actions: this corner icon calls onCornerCameraClicked, while the
    // chore image below calls onCameraClicked.
    view = Utils.findRequiredView(source, R.id.activity_create_custom_chore_camera_corner_iv, "field 'mCameraCornerIv' and method 'onCornerCameraClicked'");
    target.mCameraCornerIv = Utils.castView(view, R.id.activity_create_custom_chore_camera_corner_iv, "field 'mCameraCornerIv'", ImageView.class);
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCornerCameraClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_create_custom_chore_chore_image, "field 'mChoreIv' and method 'onCameraClicked'");
    target.mChoreIv = Utils.castView(view, R.id.activity_create_custom_chore_chore_image, "field 'mChoreIv'", ImageView.class);
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClicked();
      }
    });
    target.mPaySwitch = Utils.findRequiredViewAsType(source, R.id.activity_create_custom_chore_pay_switch, "field 'mPaySwitch'", SwitchCompat.class);
    target.mPayLayout = Utils.findRequiredViewAsType(source, R.id.activity_create_custom_chore_payable_layout, "field 'mPayLayout'", ViewGroup.class);
    // The minus and plus controls have no field in the activity; they are kept here only so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.activity_create_custom_chore_less, "method 'onLessClicked'");
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLessClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_create_custom_chore_plus, "method 'onMoreClicked'");
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateCustomChoreActivity target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the old view tree be collected while the activity
    // object lives on.
    target.mDateSelector = null;
    target.mRegularLayout = null;
    target.mOneTimeLayout = null;
    target.mDateTv = null;
    target.mAmountEt = null;
    target.mTitleEt = null;
    target.mTitleError = null;
    target.mSaveBtn = null;
    target.mAddPhotoTv = null;
    target.mCameraIv = null;
    target.mCameraCornerIv = null;
    target.mChoreIv = null;
    target.mPaySwitch = null;
    target.mPayLayout = null;

    // Each anonymous listener holds the target, so it is removed from its view before the private
    // reference is dropped.
    view2131230860.setOnClickListener(null);
    view2131230860 = null;
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;

    // The base unbind runs last, the reverse of the constructor, where the base binds first.
    super.unbind();
  }
}
