/*
 * Shows feed entries in a RecyclerView, one list_cell_feed row each. onBindViewHolder fills a row
 * from a Feed.Item: the title and its colour, detail text views built at bind time, the title icon
 * and an optional image loaded through Picasso, a formatted time and a click handler. A click
 * reports to the tracker, then passes each of the item's actions to the action manager in order.
 * The add, clear and remove methods change mFeed and notify the RecyclerView so rows are rebound.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import ca.norroren.mobile.R
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Feed.Feed
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_Circle_Transformation
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.TextViews.PiggyTextView
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.TextViews.PiggyTextView_light

import com.squareup.picasso.Picasso

import java.text.ParseException

//~: Create feed for each of the feed provided
class FeedAdapter(val mContext: Context, val mPicasso: Picasso, val mFormatManager: FormatManager, val mTracker: TrackerManager, val mActionManager: FeedActionManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Matched against Feed.Item.feedType to pick the image layout: 0 no image, 1 circular small
     * image, 2 plain small image, 3 big image.
     */
    private var FEED_TYPE_PLAIN = 0
    private val FEEDTYPE_AVATAR = 1
    private val FEED_TYPE_IMAGE = 2
    private val FEED_TYPE_BIG_IMAGE = 3

    /**
     * Typed as Any, so onBindViewHolder skips entries that are not Feed.Item, while getFeed casts
     * and throws for them.
     */
    var mFeed: ArrayList<Any> = ArrayList()

    /**
     * init runs the generated binding, so every view field is set before the adapter reads it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        @BindView(R.id.list_cell_feed_title_icon)
        lateinit var mTitleIconImg: ImageView

        @BindView(R.id.list_cell_feed_title_text)
        lateinit var mTitleTv: TextView

        @BindView(R.id.list_cell_feed_title_time)
        lateinit var mTimeTv: TextView

        @BindView(R.id.list_cell_feed_feed_layout)
        lateinit var mFeedLo: LinearLayout

        @BindView(R.id.list_cell_feed_big_img)
        lateinit var mBigImg: ImageView

        @BindView(R.id.list_cell_feed_small_img)
        lateinit var mSmallImg: ImageView

        init
        {
            ButterKnife.bind(this, itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder
    {
        // The row is inflated unattached because RecyclerView adds it itself; every viewType gets
        // this one layout.
        val view = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.list_cell_feed, parent, false)

        return FeedAdapter.ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int)
    {
        if(mFeed[position] is Feed.Item)
        {
            val feed = mFeed[position] as Feed.Item
            val vh = holder as ViewHolder

            vh.mTitleTv.text = feed.title

            try
            {
                // NumberFormatException is itself an IllegalArgumentException, so both catches
                // give the same fixed fallback colour for a malformed titleColor.
                vh.mTitleTv.setTextColor(Color.parseColor(feed.titleColor))
            }
            catch (e: NumberFormatException)
            {
                vh.mTitleTv.setTextColor(Color.parseColor("#9b9b9b"))
            }
            catch (e1: IllegalArgumentException)
            {
                vh.mTitleTv.setTextColor(Color.parseColor("#9b9b9b"))
            }

            // Holders are recycled, so the previous item's detail views are removed first;
            // otherwise they would pile up under the new ones.
            vh.mFeedLo.removeAllViews()

            for(i in feed.details)
            {
                var tv: TextView
                // Style "normal" gives the light text view; any other value gives the regular one.
                if(i.fontStyle.equals("normal"))
                {
                    tv = PiggyTextView_light(mContext)
                }
                else
                {
                    tv = PiggyTextView(mContext)
                }

                tv.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                tv.text = i.text

                try
                {
                    // A bad colour falls back to dark grey; a size outside medium, small
                    // or large keeps the view's default size.
                    tv.setTextColor(Color.parseColor(i.color))
                }
                catch (e: IllegalArgumentException)
                {
                    tv.setTextColor(Color.parseColor("#4a4a4a"))
                }

                // dimension resources are already in pixels
                when(i.fontSize)
                {
                    "medium" -> tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.list_cell_feed_detail_textsize_medium))
                    "small" -> tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.list_cell_feed_detail_textsize_small))
                    "large" -> tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen.list_cell_feed_detail_textsize_large))
                }

                vh.mFeedLo.addView(tv)
            }

            mPicasso.load(feed.titleIcon).into(vh.mTitleIconImg)

            // Example: feedType 1 hides the big image and loads imageUrl into the small view with
            // a circle transform; a null or unmatched feedType ends in the last branch and hides
            // both images, as type 0 does.
            if(feed.feedType != null && feed.feedType == FEEDTYPE_AVATAR)
            {
                vh.mBigImg.visibility = View.GONE
                vh.mSmallImg.visibility = View.VISIBLE
                mPicasso.load(feed.imageUrl).transform(Picasso_Circle_Transformation()).into(vh.mSmallImg)
            }
            else if (feed.feedType != null && feed.feedType == FEED_TYPE_BIG_IMAGE)
            {
                vh.mBigImg.visibility = View.VISIBLE
                vh.mSmallImg.visibility = View.GONE
                mPicasso.load(feed.imageUrl).into(vh.mBigImg)
            }
            else if (feed.feedType != null && feed.feedType == FEED_TYPE_IMAGE)
            {
                vh.mBigImg.visibility = View.GONE
                vh.mSmallImg.visibility = View.VISIBLE
                mPicasso.load(feed.imageUrl).into(vh.mSmallImg)
            }
            else if (feed.feedType != null && feed.feedType == FEED_TYPE_PLAIN)
            {
                vh.mSmallImg.visibility = View.GONE
                vh.mBigImg.visibility = View.GONE
            }
            else
            {
                vh.mSmallImg.visibility = View.GONE
                vh.mBigImg.visibility = View.GONE
            }

            // Set on every bind so it replaces the listener left by the item this recycled row
            // showed before and captures the current item.
            vh.itemView.setOnClickListener {
                mTracker.action.parentFeed.notificationTap()
                if(feed.action != null)
                {
                    for(item in feed.action)
                    {
                        mActionManager.action(item)
                    }
                }
            }

            // timeStamp must be non-null here, since the !! assertion throws before any parsing.
            try
            {
                // Only ParseException is caught here; on failure the time text is cleared.
                val date = mFormatManager.dateFormat.parse(feed.timeStamp!!)
                vh.mTimeTv.text = mFormatManager.prettyTime.format(date)
            }
            catch (e: ParseException)
            {
                vh.mTimeTv.text = ""
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int
    {
        return mFeed.size
    }

    fun addFeeds(feeds: ArrayList<Feed.Item>)
    {
        // New items go to the end, followed by a full refresh.
        mFeed.addAll(feeds)
        notifyDataSetChanged()
    }

    fun addFeed(feed: Feed.Item)
    {
        mFeed.add(feed)
        notifyDataSetChanged()
    }

    fun clear()
    {
        mFeed.clear()
        notifyDataSetChanged()
    }

    fun remove(pos: Int)
    {
        // Example: with 5 items, remove(1) leaves 4, reports index 1 as removed, then marks rows
        // from index 1 as changed using the new count of 4 so they are rebound.
        mFeed.removeAt(pos)
        notifyItemRemoved(pos)
        notifyItemRangeChanged(pos, itemCount)
    }

    fun getFeed(position: Int): Feed.Item
    {
        // The cast is unchecked, so position must hold a Feed.Item.
        return mFeed[position] as Feed.Item
    }
}
