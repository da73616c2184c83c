/*
 * Lets the user split a child's allowance across up to four buckets using seek bars, keeping the
 * sum at or below 100% and accepting Done only at exactly 100%. onCreate runs Dagger injection,
 * reads the allocation and child id from the intent extras, then fetches the child off the main
 * thread before wiring the Done button. If an allocation was passed in, it is edited in place and
 * returned to the caller through setResult. Otherwise the presenter loads it and calls
 * setAllocation, and Done sends it to the presenter, whose allocationUpdated or
 * allocationUpdateFail callbacks finish the screen or show the error. setupView dereferences both
 * mChild and mAllocation, so it runs only after both are set.
 */
package ca.norroren.mobile.Views.Allowance.Allocation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.AllowanceAllocation
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children
import ca.norroren.mobile.Support.TextManager
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_Circle_Transformation
import ca.norroren.mobile.Views.Allowance.Allocation.di.AllocationManagerModule
import ca.norroren.mobile.Views.Allowance.Allocation.di.DaggerAllocationManagerComponent

import com.squareup.picasso.Picasso

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AllocationManagerActivity : BaseActivity(), AllocationManagerActivityInterface {
    @Inject lateinit var mTracker: TrackerManager

    @BindView(R.id.activity_allocation_manager_bucket1_text_tv) lateinit var mBucket1TextTv: TextView
    @BindView(R.id.activity_allocation_manager_bucket2_text_tv) lateinit var mBucket2TextTv: TextView
    @BindView(R.id.activity_allocation_manager_bucket3_text_tv) lateinit var mBucket3TextTv: TextView
    @BindView(R.id.activity_allocation_manager_bucket4_text_tv) lateinit var mBucket4TextTv: TextView

    @BindView(R.id.activity_allocation_manager_bucket1_seekbar) lateinit var mBucket1Seeker: SeekBar
    @BindView(R.id.activity_allocation_manager_bucket2_seekbar) lateinit var mBucket2Seeker: SeekBar
    @BindView(R.id.activity_allocation_manager_bucket3_seekbar) lateinit var mBucket3Seeker: SeekBar
    @BindView(R.id.activity_allocation_manager_bucket4_seekbar) lateinit var mBucket4Seeker: SeekBar

    @BindView(R.id.activity_allocation_manager_bucket1_percent_tv) lateinit var mBucket1PercentTv: TextView
    @BindView(R.id.activity_allocation_manager_bucket2_percent_tv) lateinit var mBucket2PercentTv: TextView
    @BindView(R.id.activity_allocation_manager_bucket3_percent_tv) lateinit var mBucket3PercentTv: TextView
    @BindView(R.id.activity_allocation_manager_bucket4_percent_tv) lateinit var mBucket4PercentTv: TextView
    @BindView(R.id.activity_allocation_manager_total_tv) lateinit var mTotalTv: TextView
    @BindView(R.id.activity_allocation_manager_avatar_img) lateinit var mAvatarImg: ImageView
    @BindView(R.id.activity_right_btn) lateinit var mDoneImg: TextView
    /**
     * Assigned in setupView; any access before then throws UninitializedPropertyAccessException.
     */
    lateinit var mSeekers: Array<SeekBar>
    lateinit var mPercents: Array<TextView>
    /**
     * Sum of the bucket percents, recomputed by updateProgress; both Done handlers accept only
     * when it equals 100.
     */
    var mTotal = 100

    /**
     * Null until it comes from the intent or the presenter; the seek bar listeners write each
     * item's percent into this object, so whatever is saved or returned carries the edits.
     */
    var mAllocation: AllowanceAllocation.Result? = null

    @Inject lateinit var mMyControl: AllocationManagerPresenterInterface
    @Inject lateinit var mChildDataManager: ChildDataManager
    @Inject lateinit var mTextManager: TextManager
    @Inject lateinit var mPicasso: Picasso

    var mChild: Children.Child? = null
    lateinit var mChildUid : String
    private var mChildDisposable: Disposable? = null


    companion object {

        /**
         * Extra key used both for the incoming allocation and for the result intent sent back to
         * the caller.
         */
        val ALLOCATION = "allocation"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_allocation_manager)
        setRightButtonText(getString(R.string.done))
        title = getString(R.string.Allowance_Split)

        DaggerAllocationManagerComponent.builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .allocationManagerModule(AllocationManagerModule(this))
                .build()
                .inject(this)

        // If the extra is absent, mAllocation stays null, and that selects the
        // load-through-presenter path in the child subscription below.
        mAllocation = intent.extras.getParcelable(ALLOCATION)
        mChildUid = intent.extras.getString("childuid")

        // The child is fetched on the IO scheduler and delivered on the main thread, so the view
        // work in the callback is safe to do there; the disposable is kept so onDestroy can cancel
        // it.
        mChildDisposable = mChildDataManager.getChild(mChildUid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { childData ->

                            mChild = childData
                            if (mAllocation == null) {
                                // No allocation was passed in: load it and save changes through the presenter
                                mMyControl.getAllocation(mChild!!.childId)
                                mDoneImg.setOnClickListener{
                                    when(mTotal) {
                                        // The null check covers a Done tap that happens before the
                                        // presenter has delivered an allocation; such a tap does
                                        // nothing.
                                        100 -> if (mAllocation != null) mMyControl.updateAllocation(mChildUid, mAllocation)
                                        else -> {
                                            Toast.makeText(this, "please make sure you set 100% of your allocation", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            } else {
                                // An allocation was passed in: hand the edited one back to the caller
                                setupView()
                                // In this branch nothing is saved here: the edited allocation goes
                                // back to the calling activity in the result intent under
                                // ALLOCATION.
                                mDoneImg.setOnClickListener{
                                    when(mTotal) {
                                        100 ->{
                                            val returnIntent = Intent()
                                            val bundle = Bundle()
                                            bundle.putParcelable(AllocationManagerActivity.ALLOCATION, mAllocation)
                                            returnIntent.putExtras(bundle)
                                            setResult(Activity.RESULT_OK, returnIntent)
                                            finish()
                                        }
                                        else -> {
                                            Toast.makeText(this, "please make sure you set 100% of your allocation", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            }
                        },
                        { e -> Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show() }
                )
    }

    /**
     * Presenter callback; a null result leaves the bars unpopulated, and Done keeps ignoring taps
     * because mAllocation is still null.
     */
    override fun setAllocation(result: AllowanceAllocation.Result?) {
        mAllocation = result
        if (mAllocation != null) {
            setupView()
        }
    }

    fun setupView() {
        // mChild is non-null here because both paths into setupView start inside the child
        // subscription callback.
        mPicasso.load(mChild!!.avatarAssetUrl).transform(Picasso_Circle_Transformation()).into(mAvatarImg)
        mSeekers = arrayOf(mBucket1Seeker, mBucket2Seeker, mBucket3Seeker, mBucket4Seeker)
        mPercents = arrayOf(mBucket1PercentTv, mBucket2PercentTv, mBucket3PercentTv, mBucket4PercentTv)

        // Each of the first four items gets a label and starting value here. Later steps index
        // mSeekers and mPercents by item position, so the list must hold at most four items.
        mAllocation!!.allocation.forEachIndexed{index, item ->
            when(index) {
                0 -> {
                    mBucket1TextTv.text = mTextManager.getBucket(item.accountType)
                    mBucket1Seeker.progress = item.percent
                    mBucket1PercentTv.text ="${item.percent}%"
                }
                1 -> {
                    mBucket2TextTv.text = mTextManager.getBucket(item.accountType)
                    mBucket2Seeker.progress = item.percent
                    mBucket2PercentTv.text ="${item.percent}%"
                }
                2 -> {
                    mBucket3TextTv.text = mTextManager.getBucket(item.accountType)
                    mBucket3Seeker.progress = item.percent
                    mBucket3PercentTv.text ="${item.percent}%"
                }
                3 -> {
                    mBucket4TextTv.text = mTextManager.getBucket(item.accountType)
                    mBucket4Seeker.progress = item.percent
                    mBucket4PercentTv.text ="${item.percent}%"
                }
            }
        }
        // Listeners are attached only after the initial progress values are set, so those
        // assignments do not pass through the clamping logic; updateProgress then computes the
        // first total.
        setupSeekbars()
        updateProgress()
    }

    private fun setupSeekbars() {
        mAllocation!!.allocation.forEachIndexed{index, item ->
            mSeekers[index]. setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener {
                // Each listener captures its own index and item, so a bar only ever changes its
                // matching allocation entry.
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Keep the sum of all buckets from going over 100%
                    val available = checkProgressAvailable(index)
                    // Example: the other buckets hold 50, 30 and 10, and this bar is dragged to
                    // 25; available is 100 - 90 = 10, so the bar snaps back to 10.
                    if(progress > available) {
                        seekBar!!.progress = available
                    }
                    // Reads seekBar.progress rather than progress so the clamped value, not the
                    // requested one, is stored in the item.
                    item.percent = seekBar!!.progress
                    updateProgress()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })
        }

    }

    override fun onDestroy() {
        // Cancels a child fetch that is still running so its callback cannot touch views or the
        // presenter after destroy.
        mChildDisposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the asynchronous fetch has usually not finished, so the childId
        // visit is only logged on later resumes; the mChildUid visit is logged every time.
        if (mChild != null) {
            mTracker.visit.childAllowance.manage.allocation(mChild!!.childId)
        }
        mTracker.visit.childAllowance.manage.allocation(mChildUid)
    }

    /**
     * Headroom for one bucket: 100 minus the sum of every other bucket. For example, if the others
     * are 20, 30 and 40, this returns 10.
     */
    private fun checkProgressAvailable(index: Int): Int {
        var total = 0
        mAllocation!!.allocation.forEachIndexed { pos, item -> if(pos != index) total += item.percent}
        return 100 - total
    }

    /**
     * Rebuilt from zero on each call, so the total cannot drift from the item values; each percent
     * label is also refreshed on the same pass.
     */
    private fun updateProgress() {
        mTotal = 0
        mAllocation!!.allocation.forEachIndexed{index, item -> mPercents[index].text ="${item.percent}%"
            mTotal += item.percent
        }

        // Shows the Total string resource, then a space and the sum, for example the label
        // followed by 90%.
        mTotalTv.text = resources.getString(R.string.Total) + " " + mTotal + "%"
    }

    @OnClick(R.id.activity_right_btn)
    fun onDoneClicked () {

    }

    /**
     * Success callback from the presenter; closes the screen without setting an activity result.
     */
    override fun allocationUpdated() {
        finish()
    }

    /**
     * Failure callback; shows the message and leaves the screen open, so the user can adjust the
     * values and press Done again.
     */
    override fun allocationUpdateFail(errorMessage: String?) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }


}
