/*
 * Binds MenuActivity's layout to its fields and click handlers on the UI thread, and undoes that
 * binding in unbind. The constructor looks up each view by id under the source view. Five views
 * are stored in activity fields. Nine views get a debouncing click listener that forwards to an
 * activity method, and each of those views is kept in its own field here so unbind can remove the
 * listener later. unbind clears the activity fields and the listeners, then lets
 * BaseActivity_ViewBinding release its own bindings, and it may only run once.
 */
package ca.norroren.mobile.Views.Menu;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class MenuActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  private MenuActivity target;

  /**
   * Each of these view fields holds one view that got a click listener, kept only so unbind can
   * detach it.
   */
  private View view2131230940;

  private View view2131230944;

  private View view2131230953;

  private View view2131230939;

  private View view2131230949;

  private View view2131230943;

  private View view2131230948;

  private View view2131230950;

  private View view2131230947;

  @UiThread
  public MenuActivity_ViewBinding(MenuActivity target) {
    // Searches from the window's decor view, so every required id must already be in the
    // activity's content; the layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuActivity_ViewBinding(final MenuActivity target, View source) {
    // The base binding runs first, so its fields are bound before the menu-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.activity_menu_avatar_img, "field 'mAvatarImg' and method 'onAvatarClicked'");
    target.mAvatarImg = Utils.castView(view, R.id.activity_menu_avatar_img, "field 'mAvatarImg'", ImageView.class);
    view2131230940 = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap calls
    // onAvatarClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.activity_menu_name_tv, "field 'mNameTv'", TextView.class);
    target.mEmailTv = Utils.findRequiredViewAsType(source, R.id.activity_menu_email_tv, "field 'mEmailTv'", TextView.class);
    // Like the avatar, this view is both stored in an activity field and given a click handler, so
    // it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.activity_menu_home_scene, "field 'mSceneImg' and method 'onHomeSceneClicked'");
    target.mSceneImg = Utils.castView(view, R.id.activity_menu_home_scene, "field 'mSceneImg'", ImageView.class);
    view2131230944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSceneClicked();
      }
    });
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.activity_menu_version_tv, "field 'mVersionTv'", TextView.class);
    // From here on the views only get click handlers; they are kept in this binding's fields, not
    // in activity fields.
    view = Utils.findRequiredView(source, R.id.activity_menu_village_tv, "method 'onVillageClicked'");
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVillageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_menu_add_my_child_tv, "method 'onAddMyChildClicked'");
    view2131230939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddMyChildClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_menu_tell_order_piggy_tv, "method 'onOrderPiggyClicked'");
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderPiggyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_menu_help_tv, "method 'onHelpClicked'");
    view2131230943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_menu_tell_a_friend_tv, "method 'onTellAFriendClicked'");
    view2131230948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTellAFriendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_menu_term_privacy_tv, "method 'onTermPrivacyClicked'");
    view2131230950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermPrivacyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_menu_sign_out_tv, "method 'onSignOutClicked'");
    view2131230947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignOutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MenuActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields releases its references to the views.
    target.mAvatarImg = null;
    target.mNameTv = null;
    target.mEmailTv = null;
    target.mSceneImg = null;
    target.mVersionTv = null;

    // Removing each listener drops that listener's reference to the activity, so a view that
    // outlives the activity does not keep it reachable.
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
    view2131230944.setOnClickListener(null);
    view2131230944 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
    view2131230943.setOnClickListener(null);
    view2131230943 = null;
    view2131230948.setOnClickListener(null);
    view2131230948 = null;
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131230947.setOnClickListener(null);
    view2131230947 = null;

    // The base binding is released last, after this class's own state.
    super.unbind();
  }
}
