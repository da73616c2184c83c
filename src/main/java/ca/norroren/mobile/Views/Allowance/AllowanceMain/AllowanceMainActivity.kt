/*
 * Shows one child's weekly allowance: the balance, the fixed amount, chore and bonus earnings and
 * a history list, with tabs to switch between last week and this week, and lets the parent pay out
 * last week's earnings. onCreate injects dependencies, reads the child uid from the intent and
 * loads the child in the background, then shows a one-time hint, sets the title and wires the list
 * and avatar. onResume asks the presenter for the allowance status, and the result arrives through
 * setupWithStatus, which stores it and re-selects a tab by simulating a click. The chosen week is
 * kept in mShowLastWeek across refreshes and handed to the chore list. A payment goes through the
 * presenter's payAll, and moneySent refreshes the status and confirms it.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.Dialogs.DownloadPigletDialog
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.AllowanceMain
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_Circle_Transformation
import ca.norroren.mobile.Views.ActivityChoreList.ChoreListActivity
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListFragment
import ca.norroren.mobile.Views.Allowance.AllowanceMain.di.AllowanceMainModule
import ca.norroren.mobile.Views.Allowance.AllowanceMain.di.DaggerAllowanceMainComponent
import ca.norroren.mobile.Views.Allowance.AllowanceManager.AllowanceManagerActivity
import ca.norroren.mobile.Views.SwipeGame.SwipeGameActivity

import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AllowanceMainActivity : BaseActivity(), AllowanceMainActivityInterface, AllowanceHistoryAdapter.Callback {

    @Inject lateinit var mPicasso: Picasso
    @Inject lateinit var mFormatManager: FormatManager
    @Inject lateinit var mAdapter: AllowanceHistoryAdapter
    @Inject lateinit var mMyControl: AllowanceMainPresenterInterface
    @Inject lateinit var mCacheManager: CacheManager
    @Inject lateinit var mChildDataManager: ChildDataManager
    @Inject lateinit var mTracker: TrackerManager

    @BindView(R.id.activity_allowance_main_thisweek_tv) lateinit var mThisWeekTv: TextView
    @BindView(R.id.activity_allowance_main_lastweek_tv) lateinit var mLastWeekTv: TextView
    @BindView(R.id.activity_allowance_main_balance_tv) lateinit var mBalanceTv: TextView
    @BindView(R.id.activity_allowance_main_avatar) lateinit var mAvatarImg: ImageView
    @BindView(R.id.activity_allowance_main_previous_given_tv) lateinit var mGivenTv: TextView
    @BindView(R.id.activity_allowance_main_previous_given_layout) lateinit var mGivenLayout: ViewGroup
    @BindView(R.id.activity_allowance_main_previous_chore_tv) lateinit var mChoreTv: TextView
    @BindView(R.id.activity_allowance_main_previous_chore_layout) lateinit var mChoreLayout: ViewGroup
    @BindView(R.id.activity_allowance_main_previous_bonus_tv) lateinit var mBonusTv: TextView
    @BindView(R.id.activity_allowance_main_previous_bonus_layout) lateinit var mBonusLayout: ViewGroup
    @BindView(R.id.activity_allowance_main_hisotry_rv) lateinit var mHistoryRv: RecyclerView
    @BindView(R.id.activity_allowance_main_pay_btn) lateinit var mPayTv: TextView

    lateinit var mChild: Children.Child
    lateinit var mChildUid: String
    private var mChildDisposable: Disposable? = null
    /**
     * Last status handed to setupWithStatus. While it is null the tab handlers only restyle the
     * tabs and leave the figures alone.
     */
    var mAllowanceSatus: AllowanceMain.Result? = null

    /**
     * Which tab was shown last. It starts true, so the first status that has a last week opens
     * that tab. It becomes false when no last week exists, and goToCalander forwards it to the
     * chore list.
     */
    private var mShowLastWeek = true

    /**
     * The styling is applied on every click, but the figures and mShowLastWeek change only when a
     * status with a last week is stored.
     */
    @OnClick(R.id.activity_allowance_main_lastweek_tv) fun onLastWeekClicked() {
        mLastWeekTv.background = getDrawable(R.drawable.shape_background_education_left_selected)
        mThisWeekTv.background = null
        mLastWeekTv.setTextColor(resources.getColor(R.color.brightBlue))
        mThisWeekTv.setTextColor(resources.getColor(R.color.warmGrey))
        if (mAllowanceSatus != null) {
            if (mAllowanceSatus!!.lastWeek != null) {
                showLastWeek(mAllowanceSatus!!.lastWeek!!)
                mShowLastWeek = true
            }
        }
    }

    /**
     * Mirrors onLastWeekClicked for the current week. mShowLastWeek turns false only if this
     * week's data exists.
     */
    @OnClick(R.id.activity_allowance_main_thisweek_tv) fun onThisWeekClicked() {
        mLastWeekTv.background = null
        mThisWeekTv.background = getDrawable(R.drawable.shape_background_education_right_selected)
        mLastWeekTv.setTextColor(resources.getColor(R.color.warmGrey))
        mThisWeekTv.setTextColor(resources.getColor(R.color.brightBlue))
        if (mAllowanceSatus != null) {
            if (mAllowanceSatus!!.thisWeek != null) {
                showThisWeek(mAllowanceSatus!!.thisWeek!!)
                mShowLastWeek = false
            }
        }
    }

    /**
     * Opens the allowance editor for the same child under the "childuid" key. When the user comes
     * back, onResume reloads the status.
     */
    @OnClick(R.id.activity_right_btn) fun onEditClicked() {

        val intent = Intent(this, AllowanceManagerActivity::class.java)
        val bundle = Bundle()
        bundle.putString("childuid", mChildUid)
        intent.putExtras(bundle)
        startActivity(intent)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_allowance_main)

        setTitle(getString(R.string.Allowance))
        setRightButtonText(getString(R.string.Edit))

        DaggerAllowanceMainComponent.builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .allowanceMainModule(AllowanceMainModule(this))
                .build()
                .inject(this)

        // The user cannot switch tabs until setupWithStatus finds a last week and enables both
        // tabs.
        mLastWeekTv.isEnabled = false
        mThisWeekTv.isEnabled = false

        // The activity needs a "childuid" extra. If the extras or the key are missing, the !!
        // throws and onCreate fails.
        mChildUid = intent.extras!!.getString("childuid")!!

        mTracker.visit.childAllowance.status(mChildUid)


        // Fetched on the io scheduler and delivered on the main thread. mChild is lateinit and is
        // read by checkHint, setup and the pay-and-play button, so those only work once this
        // emits.
        mChildDisposable = mChildDataManager.getChild(mChildUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ child ->
                    mChild = child!!
                    checkHint()
                    setTitle("${mChild.firstName}'s ${getString(R.string.Allowance)}")
                    checkHint()
                    setup()
                }, { throwable ->
                    // Without the child the allowance can't be edited or paid.
                    Toast.makeText(this, throwable.message, Toast.LENGTH_SHORT).show()
                    finish()
                })
    }

    override fun onDestroy() {
        // Disposing keeps a late emission from touching views or finishing an already destroyed
        // activity.
        mChildDisposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, for example after the editor or the swipe game,
        // so edits and payments show up.
        mMyControl.getAllowanceStatus(mChildUid)
    }

    /**
     * Attaches the injected adapter to the history list and loads the avatar with a circular crop.
     * It is called only after mChild is set.
     */
    private fun setup() {
        val linearLayoutManager = LinearLayoutManager(this)
        mHistoryRv.layoutManager = linearLayoutManager
        mHistoryRv.adapter = mAdapter

        val creator = mPicasso.load(mChild.avatarAssetUrl)
                .transform(Picasso_Circle_Transformation())
        creator.into(mAvatarImg)
    }

    /**
     * A null result leaves everything except the tab visibility unchanged. With a last week, the
     * remembered tab is clicked again, so a refresh keeps the user's choice. If mShowLastWeek is
     * false and thisWeek is null, no tab is clicked and the old figures stay.
     */
    override fun setupWithStatus(result: AllowanceMain.Result?) {
        mLastWeekTv.visibility = View.VISIBLE
        mThisWeekTv.visibility = View.VISIBLE

        if (result != null) {
            mAllowanceSatus = result
            if (result.lastWeek != null) {
                if (mShowLastWeek) {
                    mLastWeekTv.performClick()
                } else {
                    if (result.thisWeek != null) {
                        mThisWeekTv.performClick()
                    }
                }
                mLastWeekTv.isEnabled = true
                mThisWeekTv.isEnabled = true
                mLastWeekTv.visibility = View.VISIBLE
                mThisWeekTv.visibility = View.VISIBLE

                // The listener is replaced on each status, so it always uses the latest result.
                // The dialog is pre-filled with last week's earned amount, which the parent may
                // edit before it is parsed back into a number.
                mPayTv.setOnClickListener { v ->
                    val dialog = PayDialog.newInstance(this)

                    dialog.show()
                    dialog.setBalance(mFormatManager.currencyFormat.format(result.lastWeek!!.earnedAmount))
                    dialog.mPayNowBtn.setOnClickListener({ buttonView ->
                        val amountValue = mFormatManager.currencyFormat.parse(dialog.mBalanceCet.text.toString())
                        // Records the payment without the game. The third argument is false here
                        // and true in the play path below.
                        mMyControl.payAll(mChildUid, amountValue.toDouble(), false)
                        dialog.dismiss()
                    })

                    // Tracks the pay action and records the payment. It then starts the swipe game
                    // with the same parsed amount and the child parcel.
                    dialog.mPayPlayBtn.setOnClickListener({ buttonView ->
                        mTracker.action.childAllowance.pay(mChild.childId)
                        val playPayIntent = Intent(this, SwipeGameActivity::class.java)
                        val playPayBundle = Bundle()
                        val amountValue = mFormatManager.currencyFormat.parse(dialog.mBalanceCet.text.toString())
                        mMyControl.payAll(mChildUid, amountValue.toDouble(), true)
                        playPayBundle.putDouble(SwipeGameActivity.AMOUNT, amountValue.toDouble())
                        playPayBundle.putParcelable("childdata", mChild)
                        playPayIntent.putExtras(playPayBundle)
                        startActivity(playPayIntent)
                        dialog.dismiss()
                    })
                }
            } else {
                // With no last week, only the current-week tab is shown, using a single-tab
                // background. Here thisWeek must be non-null, or the !! throws.
                mShowLastWeek = false
                mLastWeekTv.visibility = View.GONE
                mThisWeekTv.setBackgroundResource(R.drawable.shape_background_allowance_this_week_only)
                mThisWeekTv.setTextColor(resources.getColor(R.color.brightBlue))
                showThisWeek(result.thisWeek!!)
            }
        }
    }

    fun showLastWeek(lastWeek: AllowanceMain.WeeklyDetail) {
        // Shows earned over total, for example earned 5 and total 10 appear as the two formatted
        // amounts joined by a slash. The pay button appears only on last week's view, so only last
        // week can be paid.
        mBalanceTv.text = "${mFormatManager.currencyFormat.format(lastWeek.earnedAmount)}/${mFormatManager.currencyFormat.format(lastWeek.totalAmount)}"
        showWeekDetail(lastWeek)
        mPayTv.visibility = View.VISIBLE
    }

    /**
     * Same layout as showLastWeek but hides the pay button, so the current week cannot be paid.
     */
    fun showThisWeek(thisWeek: AllowanceMain.WeeklyDetail) {
        mBalanceTv.text = "${mFormatManager.currencyFormat.format(thisWeek.earnedAmount)}/${mFormatManager.currencyFormat.format(thisWeek.totalAmount)}"
        showWeekDetail(thisWeek)
        mPayTv.visibility = View.GONE
    }

    /**
     * Fills the three breakdown rows, each chore row as earned over total, and replaces the
     * history list rather than appending to it. detail must be non-null.
     */
    fun showWeekDetail(weeklyDetail: AllowanceMain.WeeklyDetail) {
        mGivenTv.text = mFormatManager.currencyFormat.format(weeklyDetail.fixedAmount)
        mChoreTv.text = "${mFormatManager.currencyFormat.format(weeklyDetail.regularChoresEarnedAmount)}/${mFormatManager.currencyFormat.format(weeklyDetail.regularChoresTotalAmount)}"
        mBonusTv.text = "${mFormatManager.currencyFormat.format(weeklyDetail.earnedBonusChoresAmount)}/${mFormatManager.currencyFormat.format(weeklyDetail.bonusChoresAmount)}"

        mAdapter.clear()
        mAdapter.addDatas(weeklyDetail.detail!!)
    }

    /**
     * Reloads the status so the paid balance shows, then confirms with a dialog whose OK button
     * only closes it.
     */
    override fun moneySent() {
        mMyControl.getAllowanceStatus(mChildUid)

        val builder = AlertDialog.Builder(this)
        builder.setPositiveButton(R.string.ok) { dialog, which ->
            // Do nothing
        }
        builder.setTitle(R.string.Allowance_Paid)
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Adapter callback for a tapped history day. It opens the chore list for the same child at the
     * week currently shown, and passes the day only when it is set.
     */
    override fun goToCalander(destinationDay: AllowanceMain.ChoreDay) {
        val intent = Intent(this, ChoreListActivity::class.java)
        val bundle = Bundle()
        bundle.putString("childuid", mChildUid)
        bundle.putBoolean(ChoreListFragment.SHOW_LAST_WEEK, mShowLastWeek)
        if (destinationDay.day != null) {
            bundle.putInt(ChoreListFragment.DESTINATION_DAY, destinationDay.day!!)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Shows the piglet download dialog only while the first-time flag is unset and the child has
     * no piggy. The flag is set on dismiss, so the dialog appears at most once. "%name%" in the
     * text is replaced by the first name, which must be non-null.
     */
    fun checkHint() {
        if (!mCacheManager.getFirstTimeAllowance()) {
            if (!mChild.hasPiggy) {
                val text = resources.getString(R.string.without_piglet_allowance)
                val text_ready = text.replace("%name%", mChild.firstName!!)

                val dialog = DownloadPigletDialog.newInstance(this, mChild.firstName!!, text_ready)
                dialog.show()
                dialog.setOnDismissListener {
                    mCacheManager.setFirstTimeAllowance(true)
                }
            }
        }
    }
}
