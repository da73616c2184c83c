/*
 * Butter Knife binding for the fragment: the constructor looks up each required view in the
 * inflated source layout, stores it in the fragment's fields and hooks click or touch listeners to
 * the fragment's handler methods, while unbind reverses every step. The constructor must run on
 * the UI thread, and unbind works only once.
 */
package ca.norroren.mobile.Views.ActivityAddChild.Fragments;

import android.annotation.SuppressLint;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class AddChildEnterInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddChildEnterInfoFragment target;

  /**
   * These five fields keep each view that received a listener, including ones the fragment has no
   * field for, so unbind can detach them.
   */
  private View view2131231127;

  private View view2131231139;

  private View view2131231129;

  private View view2131231128;

  private View view2131231126;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public AddChildEnterInfoFragment_ViewBinding(final AddChildEnterInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, using this text to name the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.fragment_add_child_enter_info_avatar_img, "field 'mAvatarImg' and method 'onAvatarClicked'");
    target.mAvatarImg = Utils.castView(view, R.id.fragment_add_child_enter_info_avatar_img, "field 'mAvatarImg'", ImageView.class);
    view2131231127 = view;
    // Debouncing ignores further clicks on any debounced view until the main thread runs the
    // re-enable posted after the first, so a fast double tap calls onAvatarClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_add_child_enter_info_next_btn, "field 'mNextBtn' and method 'onNextClicked'");
    target.mNextBtn = Utils.castView(view, R.id.fragment_add_child_enter_info_next_btn, "field 'mNextBtn'", Button.class);
    view2131231139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_add_child_enter_info_background, "field 'mBackground' and method 'onBackgroundTouched'");
    target.mBackground = Utils.castView(view, R.id.fragment_add_child_enter_info_background, "field 'mBackground'", RelativeLayout.class);
    view2131231129 = view;
    // Not debounced: every touch event goes to onBackgroundTouched, and its return value tells
    // Android whether the event was consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onBackgroundTouched();
      }
    });
    // Assigned without listeners, so unbind only nulls these fields.
    target.mFirstNameEt = Utils.findRequiredViewAsType(source, R.id.fragment_add_child_enter_info_firstname_et, "field 'mFirstNameEt'", EditText.class);
    target.mFirstNameCheckImg = Utils.findRequiredViewAsType(source, R.id.fragment_add_child_enter_info_firstname_check_img, "field 'mFirstNameCheckImg'", ImageView.class);
    target.mBirthDayEt = Utils.findRequiredViewAsType(source, R.id.fragment_add_child_enter_info_birthday_et, "field 'mBirthDayEt'", EditText.class);
    target.mBirthdayCheckImg = Utils.findRequiredViewAsType(source, R.id.fragment_add_child_enter_info_birthday_check_img, "field 'mBirthdayCheckImg'", ImageView.class);
    target.mRelationshipTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_child_enter_info_gender_relationship_tv, "field 'mRelationshipTv'", TextView.class);
    target.mRelationshipCheckImg = Utils.findRequiredViewAsType(source, R.id.fragment_add_child_enter_info_relationship_check_img, "field 'mRelationshipCheckImg'", ImageView.class);
    target.mGenderSeekbar = Utils.findRequiredViewAsType(source, R.id.fragment_add_child_enter_info_gender_seekbar, "field 'mGenderSeekbar'", SeekBar.class);
    target.mPrivacyTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_child_enter_info_privacy_tv, "field 'mPrivacyTv'", TextView.class);
    // Bound only for its handler; the fragment stores no field for the back image, so the
    // reference lives just in this binding.
    view = Utils.findRequiredView(source, R.id.fragment_add_child_enter_info_back_img, "method 'onBackClicked'");
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_add_child_enter_info_add_photo_tv, "method 'onAddChildClicked'");
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddChildClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddChildEnterInfoFragment target = this.target;
    // Nulling target before the clean-up makes a later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarImg = null;
    target.mNextBtn = null;
    target.mBackground = null;
    target.mFirstNameEt = null;
    target.mFirstNameCheckImg = null;
    target.mBirthDayEt = null;
    target.mBirthdayCheckImg = null;
    target.mRelationshipTv = null;
    target.mRelationshipCheckImg = null;
    target.mGenderSeekbar = null;
    target.mPrivacyTv = null;

    // The anonymous listeners capture target, so detaching them stops these views from calling the
    // fragment's handlers or keeping it reachable after unbind.
    view2131231127.setOnClickListener(null);
    view2131231127 = null;
    view2131231139.setOnClickListener(null);
    view2131231139 = null;
    view2131231129.setOnTouchListener(null);
    view2131231129 = null;
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
  }
}
