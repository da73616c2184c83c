/*
 * Binds a SwipeGameActivity to its layout. Six coin ImageViews, two TextViews and the main
 * RelativeLayout are found, cast and stored in the activity's fields. Two further views get
 * debounced click listeners that call onPayAllClicked and onCancelClicked. Only those two
 * clickable views are kept here, since only their listeners need removal. unbind nulls every
 * stored field, detaches both listeners and then lets the base binding unbind; a second call
 * throws.
 */
package ca.norroren.mobile.Views.SwipeGame;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class SwipeGameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SwipeGameActivity target;

  private View view2131231007;

  private View view2131231006;

  @UiThread
  public SwipeGameActivity_ViewBinding(SwipeGameActivity target) {
    // Searching from the decor view requires the activity's content to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwipeGameActivity_ViewBinding(final SwipeGameActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has the wrong class, so the
    // layout must hold all nine of these views.
    target.one_dollar = Utils.findRequiredViewAsType(source, R.id.activity_swipe_coin_1dollar, "field 'one_dollar'", ImageView.class);
    target.two_dollar = Utils.findRequiredViewAsType(source, R.id.activity_swipe_coin_2dollar, "field 'two_dollar'", ImageView.class);
    target.twentyfive_cent = Utils.findRequiredViewAsType(source, R.id.activity_swipe_coin_25cent, "field 'twentyfive_cent'", ImageView.class);
    target.five_cent = Utils.findRequiredViewAsType(source, R.id.activity_swipe_coin_5cent, "field 'five_cent'", ImageView.class);
    target.ten_cent = Utils.findRequiredViewAsType(source, R.id.activity_swipe_coin_10cent, "field 'ten_cent'", ImageView.class);
    target.one_cent = Utils.findRequiredViewAsType(source, R.id.activity_swipe_coin_1cent, "field 'one_cent'", ImageView.class);
    target.childnametext = Utils.findRequiredViewAsType(source, R.id.activity_swipe_coin_childname, "field 'childnametext'", TextView.class);
    target.balancetext = Utils.findRequiredViewAsType(source, R.id.activity_swipe_coin_balance, "field 'balancetext'", TextView.class);
    target.mainlayout = Utils.findRequiredViewAsType(source, R.id.activity_swipe_coin, "field 'mainlayout'", RelativeLayout.class);
    // The pay-all and back views are not stored in the activity; the binding keeps them so unbind
    // can reach their listeners.
    view = Utils.findRequiredView(source, R.id.activity_swipe_game_pay_all, "method 'onPayAllClicked'");
    view2131231007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayAllClicked();
      }
    });
    // The back view calls onCancelClicked, so a tap there goes to the cancel handler.
    view = Utils.findRequiredView(source, R.id.activity_swipe_game_back, "method 'onCancelClicked'");
    view2131231006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SwipeGameActivity target = this.target;
    // The target is copied to a local first, so its fields can still be cleared after this.target
    // is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields assigned in the constructor are nulled so the activity holds no views after
    // unbinding.
    target.one_dollar = null;
    target.two_dollar = null;
    target.twentyfive_cent = null;
    target.five_cent = null;
    target.ten_cent = null;
    target.one_cent = null;
    target.childnametext = null;
    target.balancetext = null;
    target.mainlayout = null;

    view2131231007.setOnClickListener(null);
    view2131231007 = null;
    view2131231006.setOnClickListener(null);
    view2131231006 = null;

    // The base unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
