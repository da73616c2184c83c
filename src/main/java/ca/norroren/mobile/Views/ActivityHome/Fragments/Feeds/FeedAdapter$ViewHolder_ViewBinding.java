/*
 * Looks up six views of a feed row by resource id and stores them in a FeedAdapter.ViewHolder,
 * whose init block requests this through ButterKnife.bind. The holder reference is kept until
 * unbind, which clears it and nulls each view field.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public final class FeedAdapter$ViewHolder_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    private FeedAdapter.ViewHolder target;

    @UiThread
    public FeedAdapter$ViewHolder_ViewBinding(FeedAdapter.ViewHolder target, View view)
    {
        this.target = target;
        // Each lookup throws, naming the field in the message, if the id is missing from the
        // inflated row or its view has another type.
        target.mTitleIconImg = Utils.findRequiredViewAsType(view, R.id.list_cell_feed_title_icon, "field 'mTitleIconImg'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(view, R.id.list_cell_feed_title_text, "field 'mTitleTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(view, R.id.list_cell_feed_title_time, "field 'mTimeTv'", TextView.class);
        target.mFeedLo = Utils.findRequiredViewAsType(view, R.id.list_cell_feed_feed_layout, "field 'mFeedLo'", LinearLayout.class);
        target.mBigImg = Utils.findRequiredViewAsType(view, R.id.list_cell_feed_big_img, "field 'mBigImg'", ImageView.class);
        target.mSmallImg = Utils.findRequiredViewAsType(view, R.id.list_cell_feed_small_img, "field 'mSmallImg'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        FeedAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already null and throws instead of passing silently.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleIconImg = null;
        target.mTitleTv = null;
        target.mTimeTv = null;
        target.mFeedLo = null;
        target.mBigImg = null;
        target.mSmallImg = null;
    }
}
