/*
 * Binds ChildSettingActivity's views and click handlers by resource ID, then releases them on
 * unbind. The constructor looks up each required view under source and casts it to the field's
 * type before storing it in the activity. For six clickable views it also installs a
 * DebouncingOnClickListener that calls the matching activity method. Those six views are also kept
 * here so unbind can detach their listeners. unbind nulls the activity's view fields, clears the
 * listeners and then lets the base class release its own bindings. A second unbind throws.
 */
package ca.norroren.mobile.Views.Settings.ChildSetting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class ChildSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChildSettingActivity target;

  private View avatarImgView;

  private View saveBtnView;

  private View addPiggyBtnView;

  private View addPhotoTvView;

  private View piggyRemoveTxtView;

  private View removeChildBtnView;

  @UiThread
  public ChildSettingActivity_ViewBinding(ChildSettingActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildSettingActivity_ViewBinding(final ChildSettingActivity target, View source) {
    // The base binding runs first, so its views are bound before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, using the description string in its message.
    // castView then checks that the view really is an ImageView before storing it.
    view = Utils.findRequiredView(source, R.id.activity_child_setting_avatar_img, "field 'mAvatarImg' and method 'onAvatarClicked'");
    target.mAvatarImg = Utils.castView(view, R.id.activity_child_setting_avatar_img, "field 'mAvatarImg'", ImageView.class);
    avatarImgView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has finished
    // the first, so a fast double tap runs onAvatarClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the
    // checked cast in one step.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.activity_child_setting_background, "field 'mBackground'", RelativeLayout.class);
    target.mFirstNameEt = Utils.findRequiredViewAsType(source, R.id.activity_child_setting_firstname_et, "field 'mFirstNameEt'", EditText.class);
    target.mFirstNameCheckImg = Utils.findRequiredViewAsType(source, R.id.activity_child_setting_firstname_check_img, "field 'mFirstNameCheckImg'", ImageView.class);
    target.mBirthDayEt = Utils.findRequiredViewAsType(source, R.id.activity_child_setting_birthday_et, "field 'mBirthDayEt'", EditText.class);
    target.mBirthdayCheckImg = Utils.findRequiredViewAsType(source, R.id.activity_child_setting_birthday_check_img, "field 'mBirthdayCheckImg'", ImageView.class);
    target.mRelationshipTv = Utils.findRequiredViewAsType(source, R.id.activity_child_setting_gender_relationship_tv, "field 'mRelationshipTv'", TextView.class);
    target.mRelationshipCheckImg = Utils.findRequiredViewAsType(source, R.id.activity_child_setting_relationship_check_img, "field 'mRelationshipCheckImg'", ImageView.class);
    target.mGenderSeekbar = Utils.findRequiredViewAsType(source, R.id.activity_child_setting_gender_seekbar, "field 'mGenderSeekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.activity_child_setting_save_btn, "field 'mSaveTv' and method 'onSaveClicked'");
    target.mSaveTv = Utils.castView(view, R.id.activity_child_setting_save_btn, "field 'mSaveTv'", TextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_child_setting_add_piggy_btn, "field 'mAddPiggyBtn' and method 'onAddPiggyClicked'");
    target.mAddPiggyBtn = Utils.castView(view, R.id.activity_child_setting_add_piggy_btn, "field 'mAddPiggyBtn'", Button.class);
    addPiggyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPiggyClicked();
      }
    });
    target.mPiggySettingLayout = Utils.findRequiredViewAsType(source, R.id.activity_child_setting_piggy_layout, "field 'mPiggySettingLayout'", RelativeLayout.class);
    target.mUnpairHintTv = Utils.findRequiredViewAsType(source, R.id.activity_child_setting_unpair_hint, "field 'mUnpairHintTv'", TextView.class);
    // This view, like the two after it, is bound only for its click, with no activity field; the
    // reference is kept solely so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.activity_child_setting_add_photo_tv, "method 'onAddChildClicked'");
    addPhotoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddChildClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_child_setting_piggy_remove_txt, "method 'onRemoveClicked'");
    piggyRemoveTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_child_setting_remove_child_btn, "method 'OnRemoveChildClicked'");
    removeChildBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnRemoveChildClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChildSettingActivity target = this.target;
    // Guards against unbinding twice; target is nulled before any other work, so a repeat call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarImg = null;
    target.mBackground = null;
    target.mFirstNameEt = null;
    target.mFirstNameCheckImg = null;
    target.mBirthDayEt = null;
    target.mBirthdayCheckImg = null;
    target.mRelationshipTv = null;
    target.mRelationshipCheckImg = null;
    target.mGenderSeekbar = null;
    target.mSaveTv = null;
    target.mAddPiggyBtn = null;
    target.mPiggySettingLayout = null;
    target.mUnpairHintTv = null;

    // The anonymous listeners capture target, so leaving them set would keep the activity
    // reachable from views that outlive it.
    avatarImgView.setOnClickListener(null);
    avatarImgView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    addPiggyBtnView.setOnClickListener(null);
    addPiggyBtnView = null;
    addPhotoTvView.setOnClickListener(null);
    addPhotoTvView = null;
    piggyRemoveTxtView.setOnClickListener(null);
    piggyRemoveTxtView = null;
    removeChildBtnView.setOnClickListener(null);
    removeChildBtnView = null;

    // Called last, so the base class clears its bindings only after this subclass has released its
    // own.
    super.unbind();
  }
}
