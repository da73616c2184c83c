/*
 * Shows the user's feed entries in a swipeable list and keeps it in step with a presenter.
 * onCreateView inflates and binds the layout, then builds the Dagger component that injects the
 * adapter, presenter, cache manager and tracker. setupView runs only after that, because it uses
 * the injected adapter. Each onResume asks the presenter to fetch, and the presenter calls back
 * updateFeed to clear and refill the adapter. Swiping a row reveals a Clear button that logs the
 * action, asks the presenter to delete that entry, and drops the row at once without waiting for
 * the server.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Feed.Feed
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.di.DaggerFeedsComponent
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.di.FeedsModule
import ca.norroren.mobile.Views.ActivityHome.HomeActivityInterface

import javax.inject.Inject

class HomeFeedsFragment : Fragment(), HomeFeedsFragmentInterface {

    private var mCallback: HomeActivityInterface? = null

    @Inject
    lateinit var mAdapter: FeedAdapter
    @Inject
    lateinit var mCacheManager: CacheManager
    @Inject
    lateinit var mMyControl: HomeFeedsPresenterInterface

    @Inject
    lateinit var mTracker: TrackerManager

    @BindView(R.id.fragment_home_feeds_list)
    lateinit var mFeedListRv: RecyclerView

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view: View = inflater!!.inflate(R.layout.fragment_home_feeds, container, false)
        // Binding has to happen before setupView, since mFeedListRv is a lateinit field filled
        // only by this call.
        ButterKnife.bind(this, view)
        // The fragment itself is handed to FeedsModule, and injection fills every @Inject field
        // before they are used below.
        DaggerFeedsComponent.builder()
                .piggyApplicationComponent((activity.application as PiggyApplication).applicationComponent)
                .feedsModule(FeedsModule(this))
                .build()
                .inject(this)


        setupView()
        return view
    }

    private fun setupView() {
        val linearLayoutManager = LinearLayoutManager(activity)

        mFeedListRv.layoutManager = linearLayoutManager
        mFeedListRv.adapter = mAdapter

        // Swipe an item to reveal a "Clear" button that deletes the feed entry
        val swipeHelper = object : CustomItemTouchHelper(activity, mFeedListRv) {
            override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>) {
                underlayButtons.add(UnderlayButton(getString(R.string.Clear), 0, Color.parseColor("#E6FFFFFF"), object : UnderlayButtonClickListener {
                    override fun onClick(position: Int) {
                        mTracker.action.parentFeed.notificationClear()
                        // The position is turned into a feedId before the row is removed, because
                        // afterwards that position points at a different item or none at all.
                        mMyControl.deleteFeed(mAdapter.getFeed(position).feedId)
                        mAdapter.remove(position)
                    }
                }))

            }
        }
    }


    override fun onResume() {
        super.onResume()

        // The feed is fetched again on every resume, so returning to this screen reloads the list.
        mMyControl.getFeed()

        mTracker.visit.parentFeed()
    }


    override fun updateFeed(result: Feed.Result?) {
        mAdapter.clear()
        // A null result leaves the list empty; otherwise items must be an ArrayList or this throws.
        if (result == null) return
        mAdapter.addFeeds(result.items as ArrayList<Feed.Item>)
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        // Throws ClassCastException if the host activity does not implement HomeActivityInterface.
        this.mCallback = activity as HomeActivityInterface
    }

    companion object {
        /**
         * The extras become the fragment's arguments, which the framework keeps across fragment
         * recreation.
         */
        fun newInstance(extras: Bundle): HomeFeedsFragment {
            val f = HomeFeedsFragment()
            f.arguments = extras
            return f
        }

    }
}
