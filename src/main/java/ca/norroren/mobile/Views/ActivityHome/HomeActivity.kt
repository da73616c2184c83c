/*
 * Runs the home screen: a two-page pager holding the feeds and the children summary, switched by
 * taps on the bottom navigation. The title follows whichever page is selected. onCreate injects
 * dependencies through Dagger, builds the pager and passes any cached FCM token to the presenter.
 * The menu button snapshots the background layout as a JPEG and opens MenuActivity with those
 * bytes through a shared-element transition on the background view.
 */
package ca.norroren.mobile.Views.ActivityHome

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.NoSwipeViewPager
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.HomeFeedsFragment
import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.MyChildrenFragment
import ca.norroren.mobile.Views.ActivityHome.di.DaggerHomeComponent
import ca.norroren.mobile.Views.ActivityHome.di.HomeModule
import ca.norroren.mobile.Views.Menu.MenuActivity

import java.io.ByteArrayOutputStream

import javax.inject.Inject

class HomeActivity: BaseActivity(), HomeActivityInterface {


    /**
     * Serves fragments from a list in insertion order, so a page position is a list index. getItem
     * returns the stored instance rather than creating a new one.
     */
    class HomePagerAdapter: FragmentStatePagerAdapter {
        var fragments = ArrayList<Fragment>()
        constructor(fm: FragmentManager): super(fm) {   }

        override fun getItem(position: Int): Fragment {
            return fragments.get(position)
        }

        override fun getCount(): Int {
            return fragments.size
        }
        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
        }
    }


    /**
     * Set by the Dagger inject call in onCreate. Reading it earlier throws because the field is
     * lateinit.
     */
    @Inject
    lateinit var mMyControl: HomePresenterInterface

    @Inject
    lateinit var mCacheManager: CacheManager

    @Inject
    lateinit var mTracker: TrackerManager

    @BindView(R.id.activity_home_pager)
    lateinit var mPagerVp: NoSwipeViewPager

    @BindView(R.id.activity_home_nav_feed)
    lateinit var mFeedTV: TextView

    @BindView(R.id.activity_home_background)
    lateinit var mBackground: RelativeLayout

    @BindView(R.id.activity_home_nav_mykids)
    lateinit var mMyKidsTv: TextView

    @BindView(R.id.activity_home_title)
    lateinit var mTitle: TextView

    @BindView(R.id.touch)
    lateinit var mTouch: View

    lateinit var mPagerAdapter: HomePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // Injection has to run before mCacheManager and mMyControl are read further down in
        // onCreate.
        DaggerHomeComponent.builder().piggyApplicationComponent((application as PiggyApplication).applicationComponent)
            .homeModule(HomeModule(this)).build().inject(this)
        var fragmentFeed: Fragment = HomeFeedsFragment.newInstance(Bundle())
        var fragmentKids: Fragment = MyChildrenFragment.newInstance(Bundle())
        mPagerAdapter = HomePagerAdapter(supportFragmentManager)
        // Insertion order fixes the page indices: feed is 0 and kids is 1. The title listener and
        // both nav click handlers depend on these numbers.
        mPagerAdapter.addFragment(fragmentFeed)
        mPagerAdapter.addFragment(fragmentKids)
        mPagerVp.adapter = mPagerAdapter
        // Turns on the drawing cache so startMenu can take a bitmap of the background.
        mBackground.setDrawingCacheEnabled(true)
        mPagerVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                when (position) {
                    // Page 0 shows the app name and page 1 the kids summary title. Any other
                    // position falls back to the app name.
                    0 -> mTitle.setText(getString(R.string.app_name))
                    1 -> mTitle.setText(getString(R.string.Kids_Summary))
                    else -> {
                        mTitle.setText(getString(R.string.app_name))
                    }

                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


            }
        })
        var fcmToken = mCacheManager.getFCMToken()
        // The token goes to the presenter only when it is non-empty; an empty cached token
        // triggers no call.
        if (fcmToken.length > 0) {
            mMyControl.updateFCMToken(fcmToken)
        }

    }

    /**
     * Callback for a completed token update; it currently does nothing.
     */
    override fun FCMTokenSet() {
    }

    override fun startMenu() {
        // Destroying the cache before rebuilding it makes the snapshot show the current layout,
        // not an earlier cached image.
        mBackground.destroyDrawingCache()

        mBackground.buildDrawingCache()
        var bitmap = mBackground.getDrawingCache()

        // With no bitmap, the menu is not opened at all.
        if (bitmap != null) {
            val i = Intent(this, MenuActivity::class.java)

            val bs = ByteArrayOutputStream()
            // The snapshot is stored as JPEG at quality 50, and its bytes travel in the intent
            // under the key "BitmapImage".
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bs)
            i.putExtra("BitmapImage", bs.toByteArray())
            startActivity(
                i,
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this, mBackground,
                    "home_trans"
                )
                    .toBundle()
            )
        }
    }
    override fun setTItle(title: String) {
        mTitle.setText(title)
    }
    @OnClick(R.id.activity_home_menu_container)
    fun OnMenuClicked() {
        startMenu()
    }


    @OnClick(R.id.activity_home_nav_feed)
    fun onFeedClicked() {
        // Highlights the feed tab (blue icon and text) and dims the kids tab, then shows page 0;
        // the page listener updates the title.
        mFeedTV.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.drawable.adult_blue), null, null)
        mMyKidsTv.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.drawable.kids_line), null, null)

        mFeedTV.setTextColor(resources.getColor(R.color.waterBlue))
        mMyKidsTv.setTextColor(resources.getColor(R.color.greyishBrown))
        mPagerVp.currentItem = 0
    }

    @OnClick(R.id.activity_home_nav_mykids)
    fun onMyKidsClicked() {
        // The mirror of onFeedClicked: highlights the kids tab, dims the feed tab and shows page
        // 1.
        mFeedTV.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.drawable.adult_line), null, null)
        mMyKidsTv.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.drawable.kids_blue), null, null)

        mFeedTV.setTextColor(resources.getColor(R.color.greyishBrown))
        mMyKidsTv.setTextColor(resources.getColor(R.color.waterBlue))
        mPagerVp.currentItem = 1
    }
}
