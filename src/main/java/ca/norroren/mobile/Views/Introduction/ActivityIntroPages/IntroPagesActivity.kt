/*
 * Shows an introduction as five swipeable pages with indicator tabs, then sends the user to login.
 * onCreate builds one IntroPageFragment per page from a bundle holding an image, title and
 * message, and adds them in order to the inner PagerAdapter, whose list order is the page order. A
 * page-change listener switches the top label to Done on the last page. Next moves one page
 * forward, and clicking the label opens LoginActivity and closes this screen.
 */
package ca.norroren.mobile.Views.Introduction.ActivityIntroPages

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Views.Introduction.ActivityIntroPages.Fragments.IntroPageFragment
import ca.norroren.mobile.Views.Introduction.ActivityIntroPages.Fragments.IntroPageFragment.Companion.IMAGE_ID
import ca.norroren.mobile.Views.Introduction.ActivityIntroPages.Fragments.IntroPageFragment.Companion.MESSAGE
import ca.norroren.mobile.Views.Introduction.ActivityIntroPages.Fragments.IntroPageFragment.Companion.TITLE
import ca.norroren.mobile.Views.Introduction.ActivityIntroPages.Fragments.IntroPageFragment.Companion.newInstance
import ca.norroren.mobile.Views.StartingActivies.ActivityLogin.LoginActivity

class IntroPagesActivity : BaseActivity() {
    @BindView(R.id.activity_intro_page_skip_tv)
    lateinit var mSkip: TextView

    @BindView(R.id.activity_intro_page_tab)
    lateinit var mTabLayout: TabLayout

    @BindView(R.id.activity_intro_page_viewpager)
    lateinit var mViewPager: ViewPager

    @OnClick(R.id.activity_intro_page_skip_tv)
    fun onSkipClicked() {
        // This serves as both Skip and Done; because finish() runs after startActivity, the intro
        // screen is not left on the back stack.
        val intent = Intent(this, LoginActivity::class.java)
        val bundle = Bundle()

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        bundle.putBoolean("finish", false)

        intent.putExtras(bundle)

        startActivity(intent)
        finish()
    }

    @OnClick(R.id.activity_intro_page_next)
    fun onNextClicked() {
        // For example, with 5 pages and index 4 showing, i is 5, which is not below 5, so the last
        // page stays put.
        val i = mViewPager.currentItem + 1
        if (i < mViewPager.adapter.count) {
            mViewPager.currentItem = i
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate so that BaseActivity's onCreate already sees
        // false.
        chekcToken = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro_pages)

        // Passing true for autoRefresh makes the tabs follow the adapter set below and each page
        // added after it.
        mTabLayout.setupWithViewPager(mViewPager, true)

        val fragmentManager = supportFragmentManager
        val adapter = PagerAdapter(fragmentManager)

        mViewPager.adapter = adapter

        val bundle = Bundle()
        bundle.putInt(IMAGE_ID, R.drawable.intro_count)
        bundle.putString(TITLE, getString(R.string.moment_title_1))
        bundle.putString(MESSAGE, getString(R.string.moment_message_1))

        // newInstance receives values keyed by IntroPageFragment's IMAGE_ID, TITLE and MESSAGE
        // constants; each later page repeats this with a fresh Bundle.
        var page = newInstance(bundle)

        adapter.add(page)

        var b = Bundle()
        b.putInt(IMAGE_ID, R.drawable.intro_chores)
        b.putString(TITLE, getString(R.string.moment_title_2))
        b.putString(MESSAGE, getString(R.string.moment_message_2))

        page = newInstance(b)

        adapter.add(page)

        b = Bundle()
        b.putInt(IMAGE_ID, R.drawable.intro_spend)
        b.putString(TITLE, getString(R.string.moment_title_3))
        b.putString(MESSAGE, getString(R.string.moment_message_3))

        page = newInstance(b)

        adapter.add(page)

        b = Bundle()
        b.putInt(IMAGE_ID, R.drawable.intro_goal)
        b.putString(TITLE, getString(R.string.moment_title_4))
        b.putString(MESSAGE, getString(R.string.moment_message_4))

        page = newInstance(b)

        adapter.add(page)

        b = Bundle()
        b.putInt(IMAGE_ID, R.drawable.intro_help)
        b.putString(TITLE, getString(R.string.moment_title_5))
        b.putString(MESSAGE, getString(R.string.moment_message_5))

        page = newInstance(b)

        adapter.add(page)

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {

                // For example, with 5 pages, position 4 shows Done and positions 0 to 3 show Skip.
                if (position == adapter.pageList.size - 1) {
                    mSkip.setText(R.string.Done)
                } else {
                    mSkip.setText(R.string.Skip)
                }
            }

            // The interface requires these scroll callbacks, but they do nothing here.
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
        })
    }

    private inner class PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Holds the fragment instances in display order, and FragmentStatePagerAdapter calls
         * getItem for a position whenever it builds that page.
         */
        var pageList: ArrayList<IntroPageFragment> = ArrayList<IntroPageFragment>()

        override fun getItem(position: Int): Fragment {
            // This returns the stored instance rather than a new one, so position must be below
            // pageList.size.
            return pageList[position]
        }

        override fun getCount(): Int {
            return pageList.size
        }

        fun add(frag: IntroPageFragment) {
            pageList.add(frag)
            // notifyDataSetChanged lets the pager and the auto-refreshing tabs pick up the new
            // count.
            notifyDataSetChanged()
        }
    }
}
