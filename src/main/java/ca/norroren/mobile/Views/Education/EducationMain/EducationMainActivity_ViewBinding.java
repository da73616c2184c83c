/*
 * Binds the education main screen's views to fields of EducationMainActivity and routes clicks on
 * the two tab views to onTab1Clicked and onTab2Clicked. The constructor looks up each view by id
 * under the given root, failing if one is missing or of the wrong type. It keeps the two clicked
 * views so unbind can detach their listeners. unbind clears every bound field and listener, then
 * lets the base binding clear its own, and may run only once.
 */
package ca.norroren.mobile.Views.Education.EducationMain;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public class EducationMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EducationMainActivity target;

  private View view0;

  private View view1;

  @UiThread
  public EducationMainActivity_ViewBinding(EducationMainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EducationMainActivity_ViewBinding(final EducationMainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_education_main_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mAnsweredTv = Utils.findRequiredViewAsType(source, R.id.activity_education_answered_tv, "field 'mAnsweredTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.activity_education_time_tv, "field 'mTimeTv'", TextView.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.activity_education_progress_tv, "field 'mProgressTv'", TextView.class);
    target.mTab1Tv = Utils.findRequiredViewAsType(source, R.id.activity_education_tab1, "field 'mTab1Tv'", TextView.class);
    target.mTab2Tv = Utils.findRequiredViewAsType(source, R.id.activity_education_tab2, "field 'mTab2Tv'", TextView.class);
    target.mBlockView = Utils.findRequiredView(source, R.id.activity_education_main_no_piglet_blockview, "field 'mBlockView'");
    // The tab views are looked up a second time as plain Views for click handling. The description
    // string names the handler method, so a missing view reports which handler could not bind.
    view = Utils.findRequiredView(source, R.id.activity_education_tab1, "method 'onTab1Clicked'");
    view0 = view;
    // ButterKnife's debouncing listener drops a click arriving before handling of the previous one
    // is re-enabled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_education_tab2, "method 'onTab2Clicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTab2Clicked();
      }
    });
  }

  @Override
  public void unbind() {
    EducationMainActivity target = this.target;
    // A second call throws because target was nulled on the first, which keeps an already released
    // binding from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mAnsweredTv = null;
    target.mTimeTv = null;
    target.mProgressTv = null;
    target.mTab1Tv = null;
    target.mTab2Tv = null;
    target.mBlockView = null;

    view0.setOnClickListener(null);
    view0 = null;

    view1.setOnClickListener(null);
    view1 = null;

    super.unbind();
  }
}
