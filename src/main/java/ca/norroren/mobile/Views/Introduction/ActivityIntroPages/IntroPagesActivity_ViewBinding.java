/*
 * Binds the intro pager, tab strip and skip label into activity fields after the base binding has
 * run. It also attaches debounced click listeners to the skip and next views that call
 * onSkipClicked and onNextClicked. The two views are kept so unbind can detach their listeners and
 * drop every reference before handing over to the base unbind.
 */
package ca.norroren.mobile.Views.Introduction.ActivityIntroPages;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class IntroPagesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntroPagesActivity target;

  private View skipView;

  private View nextView;

  @UiThread
  public IntroPagesActivity_ViewBinding(IntroPagesActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroPagesActivity_ViewBinding(final IntroPagesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_intro_page_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_intro_page_tab, "field 'mTabLayout'", TabLayout.class);
    // The skip view serves both as a field and a click target, so it is found untyped first, cast
    // for the field, and kept in skipView for unbinding.
    view = Utils.findRequiredView(source, R.id.activity_intro_page_skip_tv, "field 'mSkip' and method 'onSkipClicked'");
    target.mSkip = Utils.castView(view, R.id.activity_intro_page_skip_tv, "field 'mSkip'", TextView.class);
    skipView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onSkipClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
    // The next view is needed only for its click, so it gets no field in the activity.
    view = Utils.findRequiredView(source, R.id.activity_intro_page_next, "method 'onNextClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IntroPagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mSkip = null;

    // The listeners are removed explicitly because the anonymous listeners hold the activity.
    // Leaving them attached would keep it reachable through the views.
    skipView.setOnClickListener(null);
    skipView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    super.unbind();
  }
}
