/*
 * Looks up five views of the level detail screen by id and stores them in LevelDetailActivity
 * fields; a lookup fails if a view is missing or of the wrong type. No click listeners are
 * attached. unbind nulls every field set here, then calls the base unbind, and throws if called a
 * second time.
 */
package ca.norroren.mobile.Views.Education.LevelDetail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.internal.Utils;
import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public class LevelDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LevelDetailActivity target;

  @UiThread
  public LevelDetailActivity_ViewBinding(LevelDetailActivity target) {
    // Searches under the window's decor view, so the layout must be in place before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelDetailActivity_ViewBinding(final LevelDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_level_detail_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.activity_level_detail_detail_tv, "field 'mDetailTv'", TextView.class);
    target.mAnsweredTv = Utils.findRequiredViewAsType(source, R.id.activity_level_detail_answered_tv, "field 'mAnsweredTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.activity_level_detail_time_tv, "field 'mTimeTv'", TextView.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.activity_level_detail_progress_tv, "field 'mProgressTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LevelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the IllegalStateException above instead of
    // touching the activity again.
    this.target = null;

    target.mRecyclerView = null;
    target.mDetailTv = null;
    target.mAnsweredTv = null;
    target.mTimeTv = null;
    target.mProgressTv = null;

    super.unbind();
  }
}
