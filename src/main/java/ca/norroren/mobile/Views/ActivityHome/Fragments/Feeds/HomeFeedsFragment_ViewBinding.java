/*
 * Finds the feed list's RecyclerView under the fragment's root view and stores it in the fragment;
 * unbind clears it and throws IllegalStateException on a second call. There is no one-argument
 * constructor, so the caller must supply the root view.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import ca.norroren.mobile.R;

public class HomeFeedsFragment_ViewBinding implements Unbinder {
  private HomeFeedsFragment target;

  @UiThread
  public HomeFeedsFragment_ViewBinding(final HomeFeedsFragment target, View source) {
    this.target = target;

    View view;
    target.mFeedListRv = Utils.findRequiredViewAsType(source, R.id.fragment_home_feeds_list, "field 'mFeedListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFeedsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeedListRv = null;
  }
}
