/*
 * Shows and edits a child's allowance: the total amount, how it splits between a chore-earned part
 * and a fixed part, the payday and the bucket allocation pie. onCreate injects dependencies, loads
 * the child off the main thread and asks the presenter for page info. The interface callback
 * setupWithAllowance then stores mAllowance and mAllocation, fills the views and only then
 * attaches the seek bar, amount and bucket listeners, which change those two objects in place.
 * Saving goes through checkChore and saveAllowance to the presenter, and saved() closes the
 * screen. Allocation edits come back from AllocationManagerActivity through onActivityResult.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceManager

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.R
import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.Allowance
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.AllowanceAllocation
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children
import ca.norroren.mobile.Support.TextManager
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Diagram.PieArc
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_Circle_Transformation
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.PiggyCurrencyEdittext.PiggyCurrencyEdittext
import ca.norroren.mobile.Views.Allowance.Allocation.AllocationManagerActivity
import ca.norroren.mobile.Views.Allowance.AllowanceManager.di.AllowanceManagerModule
import ca.norroren.mobile.Views.Allowance.AllowanceManager.di.DaggerAllowanceManagerComponent

import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class AllowanceManagerActivity : BaseActivity(), AllowanceManagerActivityInterface {

    companion object {
        /**
         * Request code that starts AllocationManagerActivity and is matched again in
         * onActivityResult.
         */
        val UPDATE_ALLOCATION = 2
    }

    @BindView(R.id.activity_allowance_manager_seeker)
    lateinit var mAllowanceSeeker: SeekBar
    @BindView(R.id.activity_allowance_manager_day)
    lateinit var mDayTv: TextView
    @BindView(R.id.activity_allowance_manager_chore_ends_tv)
    lateinit var mChoreEndsTv: TextView
    @BindView(R.id.activity_allowance_manager_setup_buckets)
    lateinit var mSetupBtn: Button
    @BindView(R.id.activity_allowance_manager_chore_amount)
    lateinit var mChoreTv: TextView
    @BindView(R.id.activity_allowance_manager_fixed_amount)
    lateinit var mFixedTv: TextView
    @BindView(R.id.activity_allowance_manager_currency)
    lateinit var mCurrencyEt: PiggyCurrencyEdittext
    @BindView(R.id.activity_allowance_manager_diagram)
    lateinit var mDiagram: PieArc
    @BindView(R.id.activity_allowance_manager_avatar)
    lateinit var mAvatarImg: ImageView
    @BindView(R.id.activity_right_btn)
    lateinit var mRight: View
    @BindView(R.id.activity_allowance_manager_allocation1)
    lateinit var mAllocation1Tv: TextView
    @BindView(R.id.activity_allowance_manager_allocation2)
    lateinit var mAllocation2Tv: TextView
    @BindView(R.id.activity_allowance_manager_allocation3)
    lateinit var mAllocation3Tv: TextView
    @BindView(R.id.activity_allowance_manager_allocation4)
    lateinit var mAllocation4Tv: TextView

    @Inject
    lateinit var mChildDataManager: ChildDataManager
    @Inject
    lateinit var mMyControl: AllowanceManagerPresenterInterface
    @Inject
    lateinit var mFormatManager: FormatManager
    @Inject
    lateinit var mPicasso: Picasso
    @Inject
    lateinit var mTextManager: TextManager
    @Inject
    lateinit var mTracker: TrackerManager

    /**
     * Set only in setupWithAllowance and replaced by onActivityResult; whatever is held here is
     * what the save sends.
     */
    private lateinit var mAllocation: AllowanceAllocation.Result

    /**
     * Set only in setupWithAllowance; listeners write choresAmount and cycleStartDay into it, and
     * saveAllowance writes amount just before sending.
     */
    private lateinit var mAllowance: Allowance.Result

    /**
     * Held so onDestroy can dispose it and the child callback never runs on a destroyed activity.
     */
    private var mChildDisposable: Disposable? = null

    lateinit var mDays: Array<String>

    lateinit var mChild: Children.Child

    /**
     * Indexed by cycleStartDay, with 0 as Monday through 6 as Sunday, so a picker position is
     * stored without conversion.
     */
    lateinit var titles: Array<CharSequence>

    /**
     * Seek bar scale: progress divided by this value is the chore share of the amount, so 40 out
     * of 100 means 40%.
     */
    private var mProgressMax = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_allowance_manager)
        setTitle(getString(R.string.Allowance_Settings))
        setRightButtonText(getString(R.string.Save))
        DaggerAllowanceManagerComponent
                .builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .allowanceManagerModule(AllowanceManagerModule(this))
                .build()
                .inject(this)

        // The day and save controls read the lateinit mAllowance when tapped, so they stay
        // disabled until setupWithAllowance has set it.
        mDayTv.isEnabled = false
        mRight.isEnabled = false


        mDays = arrayOf(resources.getString(R.string.Monday),
                resources.getString(R.string.Tuesday),
                resources.getString(R.string.Wednesday),
                resources.getString(R.string.Thursday),
                resources.getString(R.string.Friday),
                resources.getString(R.string.Saturday),
                resources.getString(R.string.Sunday))
        titles = arrayOf(resources.getString(R.string.Monday),
                resources.getString(R.string.Tuesday),
                resources.getString(R.string.Wednesday),
                resources.getString(R.string.Thursday),
                resources.getString(R.string.Friday),
                resources.getString(R.string.Saturday),
                resources.getString(R.string.Sunday))

        // The screen needs a "childuid" extra; without any extras the !! throws here.
        val childUid = intent.extras!!.getString("childuid")


        mTracker.visit.childAllowance.manage.manage(childUid)
        // The child is fetched on the io scheduler and handled on the main thread. The error
        // handler does nothing, so on failure the controls stay disabled.
        mChildDisposable = mChildDataManager.getChild(childUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mChild = it
                    // Page info is requested only here because it needs the loaded child's id.
                    mMyControl.getPageInfo(mChild.childId)


                    mPicasso.load(mChild.avatarAssetUrl)
                            .transform(Picasso_Circle_Transformation())
                            .into(mAvatarImg)
                }, {

                })
    }

    override fun onDestroy() {
        mChildDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * The presenter turns progress/mProgressMax into a pair. The first value is shown as the given
     * amount and the second as the earned chore amount. Only the chore amount is written to
     * mAllowance here, because amount is read from the field at save time.
     */
    private fun updateChoreAllowanceText(progress: Int, allowanceValue: Double) {

        val amounts: Pair<Double, Double> = mMyControl.getChoreAllowanceWithProgress(progress, allowanceValue, mProgressMax)
        val allowance = amounts.first
        val choreAllowance = amounts.second
        mAllowance.choresAmount = choreAllowance
        mChoreTv.text = mFormatManager.currencyFormat.format(choreAllowance) + " " + resources.getString(R.string.Earned)
        mFixedTv.text = mFormatManager.currencyFormat.format(allowance) + " " + resources.getString(R.string.Given)
    }


    @OnClick(R.id.activity_right_btn)
    fun onSetupBucketsClicked() {
        // A zero chore share is not saved directly; the dialog asks the user to confirm it.
        if (checkChore()) {
            saveAllowance()
        }
    }

    override fun setupWithAllowance(allowance: Allowance.Result, allocation: AllowanceAllocation.Result) {

        mAllowance = allowance
        mAllocation = allocation
        mDayTv.isEnabled = true
        mRight.isEnabled = true

        mAllowanceSeeker.max = mProgressMax
        // Converts the stored chore amount back to a seek position: choresAmount 4 and amount 10
        // give 0.4 * 100 = 40, and toInt truncates, so 3.33 of 10 gives 33.
        val progress = ((allowance.choresAmount
                / allowance.amount!!)
                * mProgressMax).toInt()
        mAllowanceSeeker.progress = progress
        updateChoreAllowanceText(progress, allowance.amount!!)
        updatePayday(allowance.cycleStartDay!!)
        updateAllocation(allocation)
        // This runs before the TextWatcher below is added, so filling the field does not trigger a
        // recalculation.
        mCurrencyEt.setText(mFormatManager.decimalFormat.format(allowance.amount!!))

        // The current mAllocation is passed, so edits already returned from an earlier visit are
        // carried forward.
        mSetupBtn.setOnClickListener {
            val intent = Intent(this@AllowanceManagerActivity, AllocationManagerActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(AllocationManagerActivity.ALLOCATION, mAllocation)
            bundle.putString("childuid", mChild.childId)
            intent.putExtras(bundle)
            startActivityForResult(intent, UPDATE_ALLOCATION)
        }
        mAllowanceSeeker.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // rawValue is divided by 100, so a raw 1250 is treated as 12.5 when the split is
                // recomputed.
                updateChoreAllowanceText(progress, (mCurrencyEt.rawValue / 100.0))
            }

        })

        mCurrencyEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mMyControl.getProgress(mCurrencyEt.rawValue / 100.0)
                // The seek position stays where it is and the split is recomputed against the
                // newly typed amount.
                updateChoreAllowanceText(mAllowanceSeeker.progress, mCurrencyEt.rawValue / 100.0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // When the cycle can't change, the hint dialog appears as soon as the data arrives and the
        // save button is hidden.
        if (!mAllowance.canChangeCycle!!) {
            unpaidBalance()
            hideRightBtn()
        }
    }

    private fun updateAllocation(allocation: AllowanceAllocation.Result) {
        // The slices and labels are redrawn only when there are exactly three entries; any other
        // count leaves the previous pie and labels on screen.
        if (allocation.allocation.size == 3) {
            // Percent becomes a fraction of the pie, so 40 becomes 0.4. A new allocation replaces
            // the slices of the old one.
            mDiagram.pieList.clear()
            mDiagram.addPie(PieArc.Pie(resources.getColor(R.color.SunYellow), (allocation.allocation[0].percent).toFloat() / 100))
            mDiagram.addPie(PieArc.Pie(resources.getColor(R.color.LightGreenishBlue), (allocation.allocation[1].percent).toFloat() / 100))
            mDiagram.addPie(PieArc.Pie(resources.getColor(R.color.squash), (allocation.allocation[2].percent).toFloat() / 100))

            // Each label reads as the bucket name, a space, the percent and a "%" sign, for
            // example a bucket at 40 shows "40%" after its name.
            mAllocation1Tv.text = mTextManager.getBucket(allocation.allocation[0].accountType) + " " + allocation.allocation[0].percent + "%"
            mAllocation2Tv.text = mTextManager.getBucket(allocation.allocation[1].accountType) + " " + allocation.allocation[1].percent + "%"
            mAllocation3Tv.text = mTextManager.getBucket(allocation.allocation[2].accountType) + " " + allocation.allocation[2].percent + "%"

        }
    }

    /**
     * Closes the screen without setting a result for the caller.
     */
    override fun saved() {

        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results with extras replace the allocation, so a cancelled edit keeps the
        // current one. An OK result with null data throws at the !!.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UPDATE_ALLOCATION) {
                val extras = data!!.extras
                if (extras != null) {
                    mTracker.action.childAllowance.manage.allocation.save(mChild.childId)
                    // The returned allocation replaces the held one, so the next save and the next
                    // trip to the allocation screen both use it.
                    mAllocation = extras.getParcelable(AllocationManagerActivity.ALLOCATION)!!
                    updateAllocation(mAllocation)
                }
            }
        }
    }


    /**
     * Returns true when a chore share is set; otherwise it shows the confirmation dialog and
     * returns false, so the caller must not save.
     */
    fun checkChore(): Boolean {
        if (mAllowanceSeeker.progress == 0) {
            showZeroChoreDialog()
            return false
        }
        return true

    }

    fun showZeroChoreDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.zero_chore_warning))
        // "Go set it" only dismisses the dialog so the user can move the seek bar. "Yes" saves
        // with a zero chore share.
        builder.setPositiveButton(resources.getString(R.string.go_set_it)) { dialog, which ->
            dialog.dismiss()
        }
        builder.setNegativeButton(resources.getString(R.string.yes)) { dialog, which ->

            saveAllowance()


        }
        val dialog = builder.create()

        // The negative button exists only once the dialog is shown, so its color is set in the
        // show listener.
        dialog.setOnShowListener {

            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED)

        }


        dialog.show()
    }

    fun saveAllowance() {
        // Disabled first so repeated taps don't send the same save again while the request is in
        // flight.
        mRight.isEnabled = false
        // The amount comes from the field at save time, with rawValue divided by 100.
        mAllowance.amount = mCurrencyEt.rawValue / 100.0

        mTracker.action.childAllowance.manage.save(mChild.childId)
        // Completion is reported back through saved(), which finishes the activity.
        mMyControl.updateAllowanceAllocation(mChild.childId, mAllowance, mAllocation)
        DebugUtility.PiggyLog("testdelay", "clicked")
        // Re-enable the save button after a short delay
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // After 1000 ms on the main thread the button is enabled again, whether or not
                    // the save has finished.
                    mRight.isEnabled = true
                    Unit
                }

                .subscribe({
                    mRight.isEnabled = true
                }, {
                    mRight.isEnabled = true
                })
    }


    @OnClick(R.id.activity_allowance_manager_day)
    fun onDaySelectClicked() {
        // canChangeCycle is forced with !!; this handler can be reached only after setup has
        // enabled the day view.
        if (mAllowance.canChangeCycle!!) {
            showDayPicker()
        } else {
            unpaidBalance()
        }

    }

    fun showDayPicker() {
        val builder = AlertDialog.Builder(this)
        // The tapped position is an index into titles, from 0 to 6. It updates the labels and
        // becomes the new cycleStartDay.
        builder.setItems(titles, { dialog, pos ->
            updatePayday(pos)
            mAllowance.cycleStartDay = pos

        })
        builder.show()
    }

    private fun updatePayday(pos: Int) {
        val text = titles[pos].toString()
        mDayTv.text = text
        // Chores end on the day before payday, wrapping around the week
        var chorePayday = pos - 1
        // Example: payday Monday (0) gives -1, which wraps to 6 (Sunday); payday Thursday (3)
        // gives 2 (Wednesday).
        if (chorePayday == -1) {
            chorePayday = titles.size - 1
        }
        val chorePaydayStr = titles[chorePayday].toString()

        // The chore-end day name replaces the %day% placeholder in the string resource.
        mChoreEndsTv.text = resources.getString(R.string.chore_end_day_night).replace("%day%", chorePaydayStr)
    }

    /**
     * Shown from setupWithAllowance and from a day tap whenever canChangeCycle is false.
     */
    override fun unpaidBalance() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.cant_change_cycle_hint)
        builder.setPositiveButton(R.string.ok, { dialog, pos ->
            dialog.dismiss()
        })
        builder.show()
    }
}
