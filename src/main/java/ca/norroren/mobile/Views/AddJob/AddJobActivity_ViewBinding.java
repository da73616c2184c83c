/*
 * Binds the add-job layout's views to the activity's fields and wires click handlers to activity
 * methods. The constructor looks up each view by id in the given root and casts it to the field's
 * type. For five of the views, it also keeps the view in a private field and attaches a debouncing
 * click listener that calls the matching activity method. unbind reverses this by nulling the
 * fields and detaching those listeners, then lets the base binding clear its own.
 */
package ca.norroren.mobile.Views.AddJob;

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

public final class AddJobActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddJobActivity target;

  private View view2131230756;

  private View view2131230758;

  private View view2131230762;

  private View view2131230753;

  private View view2131230757;

  /**
   * With no root given, the search root is the activity's window decor view, so the layout must
   * already be set on the activity before this runs.
   */
  @UiThread
  public AddJobActivity_ViewBinding(AddJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddJobActivity_ViewBinding(final AddJobActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source tree or the view is not
    // of the given class; the quoted text names the field in that error.
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.activity_add_job_title_et, "field 'mTitleEt'", EditText.class);
    target.mAmountCet = Utils.findRequiredViewAsType(source, R.id.activity_add_job_amount_cet, "field 'mAmountCet'", PiggyCurrencyEdittext.class);
    // A clickable view is fetched once, cast for the field, and kept in a private field so that
    // unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.activity_add_job_due_date_tv, "field 'mDueDateTv' and method 'onDueDateClicked'");
    target.mDueDateTv = Utils.castView(view, R.id.activity_add_job_due_date_tv, "field 'mDueDateTv'", TextView.class);
    view2131230756 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a reset posted
    // to the main thread runs, so a fast double tap reaches onDueDateClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_add_job_paid_out_to_tv, "field 'mPaidOutTv' and method 'onPaidOutClicked'");
    target.mPaidOutTv = Utils.castView(view, R.id.activity_add_job_paid_out_to_tv, "field 'mPaidOutTv'", TextView.class);
    view2131230758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaidOutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_add_job_save_button, "field 'mSaveBtn' and method 'onSaveClicked'");
    target.mSaveBtn = Utils.castView(view, R.id.activity_add_job_save_button, "field 'mSaveBtn'", Button.class);
    view2131230762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_add_job_camera_corner_iv, "field 'mCameraCornerIv' and method 'onCornerCameraClicked'");
    target.mCameraCornerIv = Utils.castView(view, R.id.activity_add_job_camera_corner_iv, "field 'mCameraCornerIv'", ImageView.class);
    view2131230753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCornerCameraClicked();
      }
    });
    // The camera image and add-photo label get no listener; taps are handled only by the job
    // image, which calls onCameraClicked, and the corner camera icon, which calls
    // onCornerCameraClicked.
    target.mCameraIv = Utils.findRequiredViewAsType(source, R.id.activity_add_job_camera_img, "field 'mCameraIv'", ImageView.class);
    target.mAddPhotoTv = Utils.findRequiredViewAsType(source, R.id.activity_add_job_add_photo_tv, "field 'mAddPhotoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_add_job_job_image, "field 'mJobIv' and method 'onCameraClicked'");
    target.mJobIv = Utils.castView(view, R.id.activity_add_job_job_image, "field 'mJobIv'", ImageView.class);
    view2131230757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClicked();
      }
    });
    // The underline views stay plain View, so no cast or type check is made for them.
    target.mRewardUnderlineV = Utils.findRequiredView(source, R.id.activity_add_job_reward_underline, "field 'mRewardUnderlineV'");
    target.mDateUnderlineV = Utils.findRequiredView(source, R.id.activity_add_job_date_underline, "field 'mDateUnderlineV'");
  }

  @Override
  public void unbind() {
    AddJobActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target, and it throws
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleEt = null;
    target.mAmountCet = null;
    target.mDueDateTv = null;
    target.mPaidOutTv = null;
    target.mSaveBtn = null;
    target.mCameraCornerIv = null;
    target.mCameraIv = null;
    target.mAddPhotoTv = null;
    target.mJobIv = null;
    target.mRewardUnderlineV = null;
    target.mDateUnderlineV = null;

    // Each anonymous listener captures the activity, so clearing the listeners drops those
    // references along with the view fields.
    view2131230756.setOnClickListener(null);
    view2131230756 = null;
    view2131230758.setOnClickListener(null);
    view2131230758 = null;
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
    view2131230753.setOnClickListener(null);
    view2131230753 = null;
    view2131230757.setOnClickListener(null);
    view2131230757 = null;

    // The base unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
