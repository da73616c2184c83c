/*
 * Shows the screen that asks a parent to pair a piggy with a child, with a pair button, a share
 * chooser, a store link and a skip button. onCreate injects dependencies through a Dagger
 * component and reads the entry point, child id and onboarding flag from the launching intent's
 * extras. It then loads the child to label the share button and starts a hint carousel that pages
 * itself. The onboarding flag picks the tracker branch for both visits and skips. The two Rx
 * subscriptions opened in onCreate are disposed in onDestroy.
 */
package ca.norroren.mobile.Views.OnboardingChildPairPiggy

import android.animation.ObjectAnimator
import android.content.ComponentName
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.ViewGroup
import android.widget.Button

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.ActivityAddChild.AddChildActivity
import ca.norroren.mobile.Views.Menu.di.DaggerOnBoardingPairPiggyComponent
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.di.OnboardingPairPiggyModule
import ca.norroren.mobile.Views.PairPiggy.PiggyCode.PairPiggyCodeActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * A class to allow you to pair your piggy with the child
 */
class OnboardinPairPiggy : BaseActivity(), OnboardinPairPiggyInterface {


    companion object {
        /**
         * Key of the extra whose value, compared in onCreate against the two constants below,
         * chooses the title and whether the skip button is shown.
         */
        val ENTERPOINT = "ENTERPOINT"
        /**
         * Either this value or the next one in the ENTERPOINT extra hides the skip button, so the
         * user must pair.
         */
        val EDUCATION = "EDUATION"
        val TRACKSPENDING = "TAPOIJSPENDING"
    }
    /**
     * Read from the AddChildActivity.ON_BOARDING extra in onCreate; false sends tracker events to
     * the addChild branch instead of onboarding.
     */
    var mOnboarding: Boolean = false
    @Inject
    lateinit var mChildDataManager: ChildDataManager

    /**
     * Assigned at the end of onCreate; onDestroy reads it unguarded, so onCreate must reach that
     * assignment first.
     */
    lateinit var mDisposable: Disposable
    /**
     * Nullable and disposed with a safe call, so onDestroy copes if it was never assigned.
     */
    private var mChildDisposable: Disposable? = null
    @Inject
    lateinit var mMyControl: OnboardinPairPiggyPresenterInterface

    lateinit var mHintView1:ViewGroup
    lateinit var mHintView2:ViewGroup

    @Inject
    lateinit var mTracker: TrackerManager

    @BindView(R.id.activity_onboarding_pair_piggy_hint_frame)
    lateinit var mHintViewPager: ViewPager

    @BindView(R.id.activity_onboarding_share)
    lateinit var mShareBtn: Button

    /**
     * Stays empty when the "childuid" extra is absent; this empty id still goes to getChild and to
     * every tracker call.
     */
    var childId: String = ""

    @OnClick(R.id.activity_onboarding_pair_piggy_btn)
    fun OnPairClicked() {
        val newIntent = Intent(this, PairPiggyCodeActivity::class.java)
        val extras = intent.extras
        // The code screen gets all of this screen's extras (child id, onboarding flag, entry
        // point) and this screen closes; with no extras the tap does nothing.
        if (extras != null) {
            newIntent.putExtras(extras)
            startActivity(newIntent)
            finish()
        }
    }



    @OnClick(R.id.activity_onboarding_share)
    fun onShareClicked() {
        val textMessage = resources.getString(R.string.message_for_share_piglet)
        val title = resources.getString(R.string.share_piglet)
        val pm = packageManager
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        // Lists every activity that accepts a plain-text ACTION_SEND, before filtering by package
        // name.
        val resInfo = pm.queryIntentActivities(emailIntent, 0)
        val intentShareList = ArrayList<LabeledIntent>()
        for (i in resInfo.indices) {
            val ri = resInfo[i]
            val packageName = ri.activityInfo.packageName
            // Only packages whose name contains one of these substrings are offered; each one
            // becomes a LabeledIntent aimed at that exact component, with its own label and icon.
            if (packageName.contains("email") || packageName.contains("twitter") || packageName.contains("facebook")
                    || packageName.contains("mms") || packageName.contains("android.gm") || packageName.contains("messag")) {
                val intent = Intent()
                intent.component = ComponentName(packageName, ri.activityInfo.name)
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_SUBJECT, "\n\n")
                intent.putExtra(Intent.EXTRA_TEXT, "norroren is making your kid smarter")
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, textMessage)
                intent.putExtra(Intent.EXTRA_SUBJECT, title)
                intentShareList.add(LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon))
            }
        }
        // The chooser wraps an empty Intent, so the apps it lists come from EXTRA_INITIAL_INTENTS,
        // i.e. the filtered list built above.
        val chooserIntent = Intent.createChooser(Intent(), resources.getString(R.string.share_piglet))
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentShareList.toTypedArray<Parcelable>())
        startActivity(chooserIntent)

    }

    @OnClick(R.id.activity_right_btn)
    fun onRightBtnClicked() {
        // The skip is logged under the same branch that onResume used for the visit, then the
        // screen closes.
        if (mOnboarding){
            mTracker.action.onboarding.shouldPairPiggySkip(childId)
        }else{
            mTracker.action.addChild.shouldPairPiggySkip(childId)
        }
        finish()
    }

    @OnClick(R.id.activity_onboarding_android)
    fun onAndroidClicked() {
        // Opens a Google Play listing in whatever app handles ACTION_VIEW for that URL.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ca.norroren.piglet")))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboardin_pair_piggy)
        setRightButtonText(getString(R.string.skip))
        // inject fills every @Inject field, so mChildDataManager and mTracker must not be used
        // before it runs.
        val component = DaggerOnBoardingPairPiggyComponent
                .builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .onboardingPairPiggyModule(OnboardingPairPiggyModule(this))
                .build()
        component.inject(this)
        val point = intent.extras.getString(ENTERPOINT, "")
        // An unknown or missing entry point falls to the default title and keeps the skip button
        // visible.
        if (point == EDUCATION){
            title = getString(R.string.Pair_a_piggy_education)
            hideRightBtn()
        }else if (point == TRACKSPENDING){
            title = getString(R.string.Pair_a_piggy_track)
            hideRightBtn()
        }else {
            title = getString(R.string.Pair_a_piggy)
        }
        childId = intent.extras.getString("childuid", "")
        mOnboarding = intent.extras.getBoolean(AddChildActivity.ON_BOARDING, false)
        mChildDisposable = mChildDataManager.getChild(childId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Every %name% in the resource string becomes the child's first name. If the
                    // lookup fails, the empty error handler leaves the button with its layout
                    // text.
                    val txt = resources.getString(R.string.Download_Piglet_on_child_device).replace("%name%", it.firstName)
                    mShareBtn.text = txt
                }, {

                })
        val hintView1 = layoutInflater.inflate(R.layout.pair_piglet_hint_one, null)

        // The adapter builds fragments on demand through getItem, so the auto-advancing timer can
        // keep moving forward without running out of pages.
        mHintViewPager.setAdapter(ScreenSlidePagerAdapter(supportFragmentManager))
        val animator = ObjectAnimator.ofFloat(hintView1, "translationX", 100f)
        animator.setDuration(2000)
        animator.start()

        // Advance the hint pager every 4 seconds
        mDisposable = Observable.timer(4000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread()).repeat()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Steps one page forward, and through position % 2 this alternates between the
                    // two hints.
                    mHintViewPager.currentItem = mHintViewPager.currentItem+1
                }

    }

    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // Folds the huge page range onto two hints: even positions get hint 0 and odd ones
            // hint 1, so position 7 shows hint 1.
            val realPosition = position % 2
            val frag = PairPigletHintFragment()
            val args = Bundle()
            args.putInt(PairPigletHintFragment.HINTNUMBER, realPosition)
            // Each hint fragment gets the child id too; with no extras the value put is null.
            args.putString("childuid",intent.extras?.getString("childuid",""))
            frag.arguments = args
            return frag
        }

        override fun getCount(): Int {
            // The near-endless count lets the timer keep incrementing currentItem. Paging starts
            // at item 0, so only the forward direction runs on.
            return Integer.MAX_VALUE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer's repeat never completes on its own, so it must be disposed here or it would
        // keep changing the pager after the activity is destroyed.
        if (!mDisposable.isDisposed)
            mDisposable.dispose()
        mChildDisposable?.dispose()
    }

    /**
     * Called through the view contract with the fetched share link, or null when it could not be
     * obtained.
     */
    override fun shareApp(url: String?) {
        mShareBtn.setOnClickListener {
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen logs the visit again.
        if (mOnboarding){
            mTracker.visit.onboarding.shouldPairPiggy(childId)
        }else{
            mTracker.visit.addChild.shouldPairPiggy(childId)
        }
    }

}
