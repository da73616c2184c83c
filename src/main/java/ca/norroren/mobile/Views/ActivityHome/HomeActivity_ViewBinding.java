/*
 * Binds HomeActivity's views and three click handlers on top of the bindings made by
 * BaseActivity_ViewBinding. The constructor lets the base class bind first, then looks up six
 * fields by id. It wires the menu container, feed tab and my-kids tab to OnMenuClicked,
 * onFeedClicked and onMyKidsClicked through Butter Knife's debouncing listener. view0 to view2
 * keep those views so unbind can remove their listeners; unbind clears this class's fields first
 * and the base class's last.
 */
package ca.norroren.mobile.Views.ActivityHome;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.NoSwipeViewPager;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeActivity target;

  private View view0;

  private View view1;

  private View view2;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The one-argument form binds against the window's decor view, so ids are searched in the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mPagerVp = Utils.findRequiredViewAsType(source, R.id.activity_home_pager, "field 'mPagerVp'", NoSwipeViewPager.class);
    target.mFeedTV = Utils.findRequiredViewAsType(source, R.id.activity_home_nav_feed, "field 'mFeedTV'", TextView.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.activity_home_background, "field 'mBackground'", RelativeLayout.class);
    target.mMyKidsTv = Utils.findRequiredViewAsType(source, R.id.activity_home_nav_mykids, "field 'mMyKidsTv'", TextView.class);
    ((HomeActivity) target).mTitle = Utils.findRequiredViewAsType(source, R.id.activity_home_title, "field 'mTitle'", TextView.class);
    target.mTouch = Utils.findRequiredView(source, R.id.touch, "field 'mTouch'");
    view = Utils.findRequiredView(source, R.id.activity_home_menu_container, "method 'OnMenuClicked'");
    view0 = view;
    // The debouncing listener ignores a rapid second tap, so the handler does not run twice for a
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnMenuClicked();
      }
    });
    // The same feed tab view is found again here, once for the TextView field above and once to
    // attach its click listener.
    view = Utils.findRequiredView(source, R.id.activity_home_nav_feed, "method 'onFeedClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_home_nav_mykids, "method 'onMyKidsClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyKidsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw before it reaches view0, which is null by
    // then.
    this.target = null;

    target.mPagerVp = null;
    target.mFeedTV = null;
    target.mBackground = null;
    target.mMyKidsTv = null;
    ((HomeActivity) target).mTitle = null;
    target.mTouch = null;

    view0.setOnClickListener(null);
    view0 = null;

    view1.setOnClickListener(null);
    view1 = null;

    view2.setOnClickListener(null);
    view2 = null;

    super.unbind();
  }
}
