/*
 * Connects the views of the parent-settings layout to a ParentSettingActivity. The constructor
 * looks up each view by resource id, stores it in the matching activity field, and attaches click
 * listeners and text watchers that call the activity's handlers. Both name fields share
 * onNameChanged, so an edit in either one triggers the same handler. Views that carry listeners
 * are kept in fields so unbind can detach exactly those listeners, null the activity's fields, and
 * then let the base class release its own bindings.
 */
package ca.norroren.mobile.Views.Settings.ParentSetting;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class ParentSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value means unbind has already run.
   */
  private ParentSettingActivity target;

  /**
   * This view and the view fields below are kept only so unbind can remove the listeners attached
   * to them.
   */
  private View view2131230969;

  private View view2131230974;

  private TextWatcher view2131230974TextWatcher;

  private View view2131230976;

  private TextWatcher view2131230976TextWatcher;

  private View view2131230978;

  private View view2131230968;

  @UiThread
  public ParentSettingActivity_ViewBinding(ParentSettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentSettingActivity_ViewBinding(final ParentSettingActivity target, View source) {
    // The base class binds its own views first, from the same root.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.activity_parent_setting_avatar_img, "field 'mAvatarImg' and method 'onAvatarClicked'");
    target.mAvatarImg = Utils.castView(view, R.id.activity_parent_setting_avatar_img, "field 'mAvatarImg'", ImageView.class);
    view2131230969 = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a burst of rapid
    // taps does not call onAvatarClicked many times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.activity_parent_setting_background, "field 'mBackground'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_parent_setting_firstname_et, "field 'mFirstNameEt' and method 'onNameChanged'");
    target.mFirstNameEt = Utils.castView(view, R.id.activity_parent_setting_firstname_et, "field 'mFirstNameEt'", EditText.class);
    view2131230974 = view;
    view2131230974TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNameChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131230974TextWatcher);
    // No listener is attached to the check image, so it is only stored in the field and not kept
    // for unbind.
    target.mFirstNameCheckImg = Utils.findRequiredViewAsType(source, R.id.activity_parent_setting_firstname_check_img, "field 'mFirstNameCheckImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_parent_setting_lastname_et, "field 'mLastNameEt' and method 'onNameChanged'");
    target.mLastNameEt = Utils.castView(view, R.id.activity_parent_setting_lastname_et, "field 'mLastNameEt'", EditText.class);
    view2131230976 = view;
    view2131230976TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNameChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131230976TextWatcher);
    target.mLastNameCheckImg = Utils.findRequiredViewAsType(source, R.id.activity_parent_setting_lastname_check_img, "field 'mLastNameCheckImg'", ImageView.class);
    target.mCountryTv = Utils.findRequiredViewAsType(source, R.id.activity_parent_setting_country_tv, "field 'mCountryTv'", TextView.class);
    target.mEmailTv = Utils.findRequiredViewAsType(source, R.id.activity_parent_setting_email_tv, "field 'mEmailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_parent_setting_save_btn, "field 'mSaveTv' and method 'onSaveClicked'");
    target.mSaveTv = Utils.castView(view, R.id.activity_parent_setting_save_btn, "field 'mSaveTv'", TextView.class);
    view2131230978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    // Only a click handler is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.activity_parent_setting_add_photo_tv, "method 'onAddPhotoClicked'");
    view2131230968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPhotoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ParentSettingActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so any later call hits the check above.
    this.target = null;

    target.mAvatarImg = null;
    target.mBackground = null;
    target.mFirstNameEt = null;
    target.mFirstNameCheckImg = null;
    target.mLastNameEt = null;
    target.mLastNameCheckImg = null;
    target.mCountryTv = null;
    target.mEmailTv = null;
    target.mSaveTv = null;

    // Removing each listener drops the views' references to the activity held by the anonymous
    // handlers.
    view2131230969.setOnClickListener(null);
    view2131230969 = null;
    ((TextView) view2131230974).removeTextChangedListener(view2131230974TextWatcher);
    view2131230974TextWatcher = null;
    view2131230974 = null;
    ((TextView) view2131230976).removeTextChangedListener(view2131230976TextWatcher);
    view2131230976TextWatcher = null;
    view2131230976 = null;
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131230968.setOnClickListener(null);
    view2131230968 = null;

    // The base class releases its bindings last, after this class's own.
    super.unbind();
  }
}
