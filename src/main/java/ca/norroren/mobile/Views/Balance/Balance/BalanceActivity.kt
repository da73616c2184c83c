/*
 * Shows one child's balances as four bucket tiles, a ring of balance shares, a signed total and a
 * list of pending payments. onCreate builds the Dagger component, reads the child uid from the
 * intent extras, looks up the child for the title and a one-time dialog, and attaches the pending
 * adapter. Each onResume asks the presenter for accounts, and setupWithAccounts and setupPendings
 * are the interface callbacks that fill the screen. setupWithAccounts sets mTotal and mAbsTotal,
 * which setupPendings reads to size the ring, so if pendings arrive first mAbsTotal is still 0.0
 * and any positive pending sum gives the widest ring.
 */
package ca.norroren.mobile.Views.Balance.Balance

import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.Accounts
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.TrackSpending.Pending
import ca.norroren.mobile.Support.TextManager
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Diagram.PieArc
import ca.norroren.mobile.Views.Balance.Balance.di.BalanceModule
import ca.norroren.mobile.Views.Balance.Balance.di.DaggerBalanceComponent
import ca.norroren.mobile.Views.Balance.Transfer.TransferActivity
import ca.norroren.mobile.Views.Balance.TransferHistory.TransferHistoryActivity
import ca.norroren.mobile.Dialogs.DownloadPigletDialog

import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class BalanceActivity : BaseActivity(), BalanceActivityInterface {
    @BindView(R.id.activity_balance_total_tv)
    lateinit var mTotalTv: TextView
    @BindView(R.id.activity_balance_pending_recyclerview)
    lateinit var mPendingRv: RecyclerView
    @BindView(R.id.activity_balance_pending_layout)
    lateinit var mPendingLyo: ViewGroup
    @BindView(R.id.activity_balance_pending_title_amount)
    lateinit var mPendingTotalAmount: TextView
    @BindView(R.id.activity_balance_bucket1_lyo)
    lateinit var mBucket1Lyo: RelativeLayout
    @BindView(R.id.activity_balance_bucket1_value_tv)
    lateinit var mBucket1ValueTv: TextView
    lateinit var mTextList: Array<TextView>
    @BindView(R.id.activity_balance_bucket1_text_tv)
    lateinit var mBucket1TextTv: TextView
    lateinit var mValueList: Array<TextView>
    @BindView(R.id.activity_balance_bucket2_lyo)
    lateinit var mBucket2Lyo: RelativeLayout
    @BindView(R.id.activity_balance_bucket2_text_tv)
    lateinit var mBucket2TextTv: TextView
    @BindView(R.id.activity_balance_bucket2_value_tv)
    lateinit var mBucket2ValueTv: TextView
    @BindView(R.id.activity_balance_bucket3_lyo)
    lateinit var mBucket3Lyo: RelativeLayout
    @BindView(R.id.activity_balance_bucket3_text_tv)
    lateinit var mBucket3TextTv: TextView
    @BindView(R.id.activity_balance_bucket3_value_tv)
    lateinit var mBucket3ValueTv: TextView
    @BindView(R.id.activity_balance_bucket4_lyo)
    lateinit var mBucket4Lyo: RelativeLayout
    @BindView(R.id.activity_balance_bucket4_text_tv)
    lateinit var mBucket4TextTv: TextView
    @BindView(R.id.activity_balance_bucket4_value_tv)
    lateinit var mBucket4ValueTv: TextView
    lateinit var mLayoutList: Array<RelativeLayout>

    @BindView(R.id.activity_balance_pie)
    lateinit var mPie: PieArc

    @Inject
    lateinit var mMyControl: @JvmSuppressWildcards BalancePresenterInterface
    @Inject
    lateinit var mAdapter: PendingAdapter
    @Inject
    lateinit var mPicasso: Picasso
    @Inject
    lateinit var mTracker: TrackerManager
    @Inject
    lateinit var mCacheManager: CacheManager
    @Inject
    lateinit var mChildDataManager: ChildDataManager
    @Inject
    lateinit var mTextManager: TextManager
    @Inject
    lateinit var mFormatManager: FormatManager

    /**
     * Required "childuid" extra, passed on to every screen started from here.
     */
    lateinit var mChildUid: String

    /**
     * Kept so onDestroy can cancel the child lookup.
     */
    private var mChildDisposable: Disposable? = null

    /**
     * mTotal is the signed sum of balances and mAbsTotal the sum of their magnitudes; for balances
     * 10, -5 and 15 they are 20 and 30.
     */
    var mTotal = 0.0
    var mAbsTotal = 0.0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_balance)
        setRightButtonText(getString(R.string.Transfer))
        setTitle(getString(R.string.Balance))
        val myComponent = (application as PiggyApplication).applicationComponent

        DaggerBalanceComponent
                .builder()
                .piggyApplicationComponent(myComponent)
                .balanceModule(BalanceModule(this))
                .build()
                .inject(this)

        val b = intent
        // The !! throws if the intent carries no extras at all.
        mChildUid = b.extras!!.getString("childuid")


        // The child is fetched on the io scheduler and handled on the main thread; errors go to an
        // empty handler, leaving the default title and no dialog.
        mChildDisposable = mChildDataManager.getChild(mChildUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ child ->
                    setTitle(child.firstName + "'s " + getString(R.string.Balance))

                    // Posted to a view so the dialog is built once the screen is laid out.
                    mTotalTv.post(Runnable {
                        // The dialog shows only while the cache flag is false and the child has no
                        // piggy; dismissing it sets the flag, so it appears at most until first
                        // dismissed.
                        if (!mCacheManager!!.getFirstTimeNoPigletBalance()) {
                            if (!child.hasPiggy) {
                                val des = this@BalanceActivity.getResources().getString(R.string.without_piglet_chore)
                                // The "%name%" placeholder in the resource text is replaced by the
                                // child's first name.
                                val finalDes = des.replace("%name%", child.firstName!!)
                                val dialog = DownloadPigletDialog.newInstance(this@BalanceActivity, child.firstName!!, finalDes)
                                dialog.show()
                                dialog.setOnDismissListener { mCacheManager!!.setFirstTimeNoPigletBalance(true) }
                            }
                        }
                    })

                }) { _ -> }

        mPendingRv!!.layoutManager = LinearLayoutManager(this)
        mPendingRv!!.adapter = mAdapter


    }

    override fun onResume() {
        super.onResume()
        // Accounts are requested on every resume, so returning from a transfer or history screen
        // refreshes the tiles.
        mMyControl!!.getAccounts(mChildUid)

        mTracker!!.visit.childBalances.childBalances(mChildUid)

    }

    override fun onDestroy() {
        // Disposing stops the lookup from touching views after the activity is gone.
        mChildDisposable?.dispose()
        super.onDestroy()
    }

    override fun setupWithAccounts(result: Accounts.Result?) {
        // With fewer than three accounts nothing is updated; a null result or list throws instead.
        if (!(result!!.childAccountList!!.size >= 3)) {
           return
        }


        // Reset because this runs again on each refresh.
        mTotal = 0.0
        mAbsTotal = 0.0

        for (i in result.childAccountList!!.indices) {
            val account = result.childAccountList!![i]

            val text = mTextManager!!.getBucket(account.accountType!!)

            val value = mFormatManager!!.currencyFormat.format(account.balance)

            // Starts at the spend tile, so an account of any other type text overwrites that tile.
            var text_tv = mBucket1TextTv
            var value_tv = mBucket1ValueTv
            var bucketLyo = mBucket1Lyo

            mTotal += account.balance.toDouble()
            mAbsTotal += Math.abs(account.balance).toDouble()

            when (account.accountType) {
                CAT_SPEND -> {
                    text_tv = mBucket1TextTv
                    value_tv = mBucket1ValueTv

                    bucketLyo = mBucket1Lyo
                }
                CAT_SAVE -> {
                    text_tv = mBucket2TextTv
                    value_tv = mBucket2ValueTv
                    bucketLyo = mBucket2Lyo
                }
                CAT_SHARE -> {
                    text_tv = mBucket3TextTv
                    value_tv = mBucket3ValueTv
                    bucketLyo = mBucket3Lyo
                }
                CAT_GOAL -> {
                    text_tv = mBucket4TextTv
                    value_tv = mBucket4ValueTv
                    bucketLyo = mBucket4Lyo
                }
            }

            text_tv.setText(text)

            value_tv.setText(value)

            // Each tile opens transfer history for its own account id; a refresh replaces the
            // listener.
            bucketLyo.setOnClickListener {
                val intent = Intent(this@BalanceActivity, TransferHistoryActivity::class.java)
                val bundle = Bundle()
                bundle.putString("childuid", mChildUid)
                bundle.putString(TransferHistoryActivity.ACCOUNT_ID, account.accountId)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            // A negative balance greys out the tile's background; otherwise the filter is cleared
            // so a tile whose balance is positive again regains its colour.
            if (account.balance < 0) {
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                bucketLyo.background.setColorFilter(filter)
            } else {
                bucketLyo.background.clearColorFilter()
            }
        }

        for (i in result.childAccountList!!.indices) {
            val account = result.childAccountList!![i]

            val color: Int

            // Types other than the four constants get colour 0.
            when (account.accountType) {
                CAT_SPEND -> color = this.resources.getColor(R.color.AppleGreen)
                CAT_SAVE -> color = this.resources.getColor(R.color.SunYellow)
                CAT_SHARE -> color = this.resources.getColor(R.color.squash)
                CAT_GOAL -> color = this.resources.getColor(R.color.LightGreenishBlue)
                else -> color = 0
            }
            // Each slice is the account's share of mAbsTotal: balances 10, -5 and 15 give 1/3, 1/6
            // and 1/2; if every balance is zero this divides 0 by 0 and gives NaN.
            val portion = Math.abs(account.balance).toDouble() / mAbsTotal

            // Negative balances draw their slice with the same zero-saturation filter as their
            // tile.
            if (account.balance < 0) {
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                mPie.addPie(PieArc.Pie(color, portion.toFloat(), filter))
            } else {
                mPie.addPie(PieArc.Pie(color, portion.toFloat()))
            }
        }

        // The headline shows the signed total, so negative buckets reduce it.
        val total = mFormatManager!!.currencyFormat.format(mTotal)
        mTotalTv.setText(total)
    }

    /**
     * Averages the red, green and blue channels with integer division and returns an opaque grey,
     * so (255, 0, 0) gives rgb(85, 85, 85).
     */
    fun grayScaleColor(color: Int): Int {
        val mag = (Color.red(color) + Color.green(color) + Color.blue(color)) / 3
        return Color.rgb(mag, mag, mag)
    }

    override fun setupPendings(result: Pending.Result?) {
        // With no pending payments the list is hidden and the ring stroke is set to 0.8 of half
        // the pie width.
        if (result!!.pendingPayments == null || result.pendingPayments!!.size == 0) {
            mPendingLyo.visibility = View.GONE
            val width = mPie.width / 2
            mPie.setStrokeWidth(0.8f * width)
            return
        }
        mPendingLyo.visibility = View.VISIBLE
        // Cleared first so a refresh replaces the list instead of appending to it.
        mAdapter!!.clearAll()
        mAdapter!!.addAll(result.pendingPayments!!)

        var sumPendingMoney = 0.0
        for (tx in result.pendingPayments!!) {
            // The !! throws if any payment has a null amount.
            sumPendingMoney += tx.amount!!
        }

        val money = mFormatManager!!.currencyFormat.format(sumPendingMoney)
        mPendingTotalAmount.setText(money)

        // The ring gets thinner the larger the pending amount is relative to the balances
        mPie.post(Runnable {

            val width = mPie.width / 2

            // With half width 100 and mAbsTotal 200, a pending sum of 50 gives portion 0.25 and
            // stroke 100 × 0.6 = 60; a sum above mAbsTotal gives 80, and a sum of exactly zero
            // gives 20.
            if (sumPendingMoney > mAbsTotal) {

                mPie.setStrokeWidth(0.8f * width)
            } else if (sumPendingMoney == 0.0) {

                mPie.setStrokeWidth(0.2f * width)
            } else {

                val portion = sumPendingMoney / mAbsTotal

                mPie.setStrokeWidth(width.toFloat() * (0.8 - portion * 0.8).toFloat())
            }

            // Redraw so the new stroke width takes effect.
            mPie.invalidate()
        })
    }

    @OnClick(R.id.activity_right_btn)
    fun onRightBtnClicked() {
        val intent = Intent(this, TransferActivity::class.java)
        val bundle = Bundle()
        bundle.putString("childuid", mChildUid)
        // Opens a transfer with TRANSFER_GOAL set to false.
        bundle.putBoolean(TransferActivity.TRANSFER_GOAL, false)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    @OnClick(R.id.activity_balance_total_tv)
    fun onTotalClicked() {
        // Unlike a tile click, no account id is put in the bundle.
        val intent = Intent(this, TransferHistoryActivity::class.java)
        val bundle = Bundle()
        bundle.putString("childuid", mChildUid)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    companion object {

        /**
         * These strings are compared with account.accountType to choose each account's tile and
         * ring colour.
         */
        val CAT_SPEND = "SPEND"
        val CAT_SAVE = "SAVE"
        val CAT_SHARE = "SHARE"
        val CAT_GOAL = "GOAL"
    }
}
