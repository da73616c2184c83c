/*
 * Shows one child's chores on a 21-day calendar, laid out as three week pages, and lets a parent
 * approve or reject them. The presenter `mMyControl` loads the data and hands it to `setupView`,
 * which builds the week pager, picks the selected day and fills the list. Day cells call `setup`
 * and `selected`, and both lead to `updateList`, which sorts the selected day's chores by status.
 * Status 0 goes to the main list, 1 to the approved popup and 2 to the rejected popup. Approve,
 * reject, drag-and-drop and undo change a chore's status locally, rebuild the list, log the action
 * and send the new status to the presenter. `setArguments` must supply the child before
 * `onCreateView`, and `onCreateView` must inject dependencies and create the popups before any
 * data arrives.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments

import android.content.ClipData
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Dialogs.DownloadPigletDialog
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.Accounts
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Calendar.CalendarInstance
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children
import ca.norroren.mobile.Support.TextManager
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.di.ChoreListModule
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.di.DaggerChoreListComponent

import com.squareup.picasso.Picasso

import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

class ChoreListFragment : Fragment(),
        DateCell.Callback,
        ChoreListFragmentInterface,
        PopUpChoreList.Adapter.Callbacks,
        ChoreListAdapter.Callbacks {
    companion object {
        /**
         * Argument keys read in `setArguments`; they make the fragment open on the earlier week
         * and on a given day number.
         */
        val SHOW_LAST_WEEK = "showlastweek"
        val DESTINATION_DAY = "destinationdya"


        /**
         * Assigning `arguments` runs the overridden `setArguments`, so the child and flags are
         * read right here, before the view exists.
         */
        fun newInstance(extras: Bundle): ChoreListFragment {
            val fragment = ChoreListFragment()
            fragment.arguments = extras

            return fragment
        }
    }

    var approved = 0
    var rejected = 0

    /**
     * Loads the calendar, compares date strings and sends status changes; the views below only
     * change local state and then call into it.
     */
    @Inject lateinit var mMyControl: ChoreListFragmentPresenterInterface
    @Inject lateinit var mFormatManager: FormatManager
    @Inject lateinit var mListAdapter: ChoreListAdapter
    @Inject lateinit var mTextManager: TextManager
    @Inject lateinit var mPicasso: Picasso
    @Inject lateinit var mCacheManager: CacheManager

    @Inject lateinit var mTracker: TrackerManager


    @BindView(R.id.fragment_chore_list_dates_layout)        lateinit var mDatesLo: ViewGroup
    @BindView(R.id.fragment_chore_list_root)                lateinit var mRoot: RelativeLayout
    @BindView(R.id.fragment_chore_list_inner_root)          lateinit var mInnerRoot: RelativeLayout
    @BindView(R.id.fragment_chore_list_date_pager)          lateinit var mDateVp: ViewPager
    @BindView(R.id.fragment_chore_list_list_rv)             lateinit var mChoreListRv: RecyclerView
    @BindView(R.id.fragment_chore_list_progress)            lateinit var mProgressV: View
    @BindView(R.id.fragment_chore_list_progress_green)      lateinit var mProgressGreenV: View
    @BindView(R.id.fragment_chore_list_progress_yellow)     lateinit var mProgressYellowV: View
    @BindView(R.id.fragment_chore_list_progress_red)        lateinit var mProgressRedV: View
    @BindView(R.id.fragment_chore_list_date1)               lateinit var mDate1Tv: TextView
    @BindView(R.id.fragment_chore_list_date2)               lateinit var mDate2Tv: TextView
    @BindView(R.id.fragment_chore_list_date3)               lateinit var mDate3Tv: TextView
    @BindView(R.id.fragment_chore_list_date4)               lateinit var mDate4Tv: TextView
    @BindView(R.id.fragment_chore_list_date5)               lateinit var mDate5Tv: TextView
    @BindView(R.id.fragment_chore_list_date6)               lateinit var mDate6Tv: TextView
    @BindView(R.id.fragment_chore_list_date7)               lateinit var mDate7Tv: TextView
    @BindView(R.id.fragment_chore_list_dates_top_dash)      lateinit var mTopDash: View
    @BindView(R.id.fragment_chore_list_approved_bucket)     lateinit var mApprovedLo: LinearLayout
    @BindView(R.id.fragment_chore_list_rejected_bucket)     lateinit var mRejectedLo: LinearLayout
    @BindView(R.id.fragment_chore_list_approved_number)     lateinit var mApprovedTv: TextView
    @BindView(R.id.fragment_chore_list_rejected_number)     lateinit var mRejectedTv: TextView

    /**
     * The highlighted day cell. `mSelectedPosition` indexes the whole 21-day calendar (0 to 20),
     * not a single week.
     */
    private var mSelectedCell: DateCell? = null
    private var mSelectedPosition = 0
    /**
     * Last position shown with an animation; `updateList` compares against it to pick the slide
     * direction.
     */
    var mOldPostion = 0
    /**
     * Popups holding approved (status 1) and rejected (status 2) chores for the selected day; they
     * are created in `onCreateView`.
     */
    private lateinit var mApproveWindow: PopUpChoreList
    private lateinit var mRejectWindow: PopUpChoreList


    var mChild: Children.Child? = null
        set(value) {
            field = value
        }

    private var mShowLastWeek = false
    /**
     * 99 means no destination day was requested.
     */
    private var mDestinationDay = 99
    lateinit var mDateAdapter: DateAdapter

    @OnClick(R.id.fragment_chore_list_approved_bucket)
    fun onApprovedClicked() {
        // Opens the popup only when the selected day has at least one approved chore, so an empty
        // bucket does nothing.
        if (mApproveWindow.mAdapter.mData.size > 0) {
            mApproveWindow.showPopup()
        }
    }

    @OnClick(R.id.fragment_chore_list_rejected_bucket)
    fun onRejectedClicked() {
        if (mRejectWindow.mAdapter.mData.size > 0) {
            mRejectWindow.showPopup()
        }
    }

    /**
     * Latest calendar from the presenter; null until `setupView` runs, and the list and progress
     * methods check for this.
     */
    var mCalendarData: CalendarInstance.Result? = null

    /**
     * Lifecycle Calls.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_chore_list, container, false)
        ButterKnife.bind(this, view)

        // Injection needs `this` as the module's view and must come before the presenter call
        // below, which uses the injected presenter.
        DaggerChoreListComponent.builder()
                .piggyApplicationComponent((activity!!.application as PiggyApplication).getApplicationComponent())
                .choreListModule(ChoreListModule(this))
                .build()
                .inject(this)

        // With no child in the arguments, nothing is requested and the screen stays empty.
        if (mChild != null) {
            mMyControl.getChoreList(mChild!!.childId!!)
        }

        mApproveWindow = PopUpChoreList(this, view, this)
        mRejectWindow = PopUpChoreList(this, view, this)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Needs `mChild`; this throws if the fragment was built without a "childdata" argument.
        mTracker.visit.childChores.calendar(mChild!!.childId!!)
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // The child and both flags are read only when a child parcelable is present; otherwise all
        // three keep their defaults.
        if (arguments != null && arguments!!.getParcelable<Children.Child>("childdata") != null) {
            mChild = arguments!!.getParcelable<Children.Child>("childdata")
            mShowLastWeek = arguments!!.getBoolean(SHOW_LAST_WEEK, false)
            mDestinationDay = arguments!!.getInt(DESTINATION_DAY, 99)
        }
    }

    /**
     * Functionality
     */
    override fun setupView(result: CalendarInstance.Result) {
        // The result can arrive after the fragment is detached, when `getString` and the views are
        // unusable.
        if (!isAdded) {
            return
        }
        mCalendarData = result


        //find which day is today!

        findToday(result)

        var days = arrayOf(getString(R.string.Mon),
                getString(R.string.Tue),
                getString(R.string.Wed),
                getString(R.string.Thu),
                getString(R.string.Fri),
                getString(R.string.Sat),
                getString(R.string.Sun))

        // Each pass of the inner loop swaps neighbours from left to right, which moves the first
        // name to the end. For example, day() = 3 gives three rotations: Thu, Fri, Sat, Sun, Mon,
        // Tue, Wed. A day() of 0 leaves Monday first. The call throws if `calendar` is null.
        result.calendar?.get(0)?.day()!!.downTo(1).forEach {
            days.forEachIndexed { index, _ ->
                if (index != days.size - 1) {
                    val t = days[index]
                    days[index] = days[index + 1]
                    days[index + 1] = t
                }
            }
        }

        mDate1Tv.text = days[0]
        mDate2Tv.text = days[1]
        mDate3Tv.text = days[2]
        mDate4Tv.text = days[3]
        mDate5Tv.text = days[4]
        mDate6Tv.text = days[5]
        mDate7Tv.text = days[6]

        // Each page gets its starting index into the 21-day calendar: 0, 7 and 14.
        val frag1Extras = Bundle()
        frag1Extras.putInt(ChoreListDateFragment.STARTING_POSITION, 0)
        val frag1 = ChoreListDateFragment.newInstance(frag1Extras)

        val frag2Extras = Bundle()
        frag2Extras.putInt(ChoreListDateFragment.STARTING_POSITION, 7)
        val frag2 = ChoreListDateFragment.newInstance(frag2Extras)

        val frag3Extras = Bundle()
        frag3Extras.putInt(ChoreListDateFragment.STARTING_POSITION, 14)
        val frag3 = ChoreListDateFragment.newInstance(frag3Extras)

        // Pages are nested fragments, so they use the child fragment manager.
        mDateAdapter = DateAdapter(this.childFragmentManager)
        mDateVp.adapter = mDateAdapter
        mDateAdapter.addFragment(frag1)
        mDateAdapter.addFragment(frag2)
        mDateAdapter.addFragment(frag3)
        // Pages report cell setup and taps back through this callback.
        frag1.mCallback = this
        frag2.mCallback = this
        frag3.mCallback = this

        //Set the current page.
        if (mShowLastWeek) {
            mDateVp.currentItem = 0
            if (mDestinationDay != 99) {
                result.calendar!!.subList(0, 7).map { it.day() }.forEachIndexed { index, day ->
                    if (day == mDestinationDay) {
                        mSelectedPosition = index
                    }
                }
            } else {
                mSelectedPosition = 0
            }

        } else {
            mDateVp.currentItem = 1
            if (mDestinationDay != 99) {
                result.calendar!!.subList(7, 14).map { it.day() }.forEachIndexed { index, day ->
                    if (day == mDestinationDay) {
                        mSelectedPosition = 7 + index
                    }
                }
            }
        }

        mDateVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // Switching pages redraws the progress bar for that week; only pages 0 and 2 are
            // logged as week navigation.
            override fun onPageSelected(p0: Int) {
                calculateProgress(p0)
                if (p0 == 0) {
                    mTracker.action.childChores.calendar.previousWeek(mChild!!.childId!!)
                } else if (p0 == 2) {
                    mTracker.action.childChores.calendar.nextWeek(mChild!!.childId!!)
                }
            }

        })

        //init list adapter.

        // set layout manager
        val layoutManager = LinearLayoutManager(activity)
        mChoreListRv.layoutManager = layoutManager
        // set adapter
        mChoreListRv.adapter = mListAdapter

        // Syncing the old position first makes the first load slide in from the right.
        mOldPostion = mSelectedPosition

        updateList(mSelectedPosition, true)
        calculateProgress(mDateVp.currentItem)

        // A dragged list row dropped on a bucket approves or rejects it; see the listeners below.
        mApprovedLo.setOnDragListener(ApproveDragListener())
        mRejectedLo.setOnDragListener(RejectDragListener())


    }

    /**
     * Looks only at the middle week (indexes 7 to 13). The `return` inside the inline lambda
     * leaves `findToday`, so the first match wins. If today isn't in that week,
     * `mSelectedPosition` is left as it was.
     */
    private fun findToday(result: CalendarInstance.Result){
        val calTime = Calendar.getInstance().time
        val today = mFormatManager.dateFormat.format(calTime)
        result.calendar!!.subList(7, 14).map { it.date }.forEachIndexed { index, day ->
            if (mMyControl.checkSameDay(today, day)) {
                mSelectedPosition = 7 + index
                return
            }
        }
    }

    /**
     * `index` is the page number, 0 to 2. Any other index leaves the week empty, so the total is 0
     * and the bar is hidden.
     */
    private fun calculateProgress(index: Int) {
        var wholeWeek = ArrayList<CalendarInstance.Calendar>()

        if (mCalendarData == null || mCalendarData!!.calendar == null) {
            return
        }
        // Works only with exactly three full weeks; any other length keeps the bar as it was.
        if (mCalendarData!!.calendar!!.size != 21) {
            return
        }
        when (index) {
            0 -> {
                wholeWeek.addAll(mCalendarData!!.calendar!!.subList(0, 7))
            }
            1 -> {
                wholeWeek.addAll(mCalendarData!!.calendar!!.subList(7, 14))
            }
            2 -> {
                wholeWeek.addAll(mCalendarData!!.calendar!!.subList(14, 21))
            }
        }


        var totalChores = 0f
        var pendingChores = 0f
        var completeChores = 0f
        var approvedChores = 0f


        // Every chore counts toward the total. Status 0 counts as pending only when marked
        // complete, status 1 feeds the first argument (green) and status 2 the third (red). For
        // example, 1 status-1, 2 marked status-0 and 1 status-2 out of 5 gives updateProgress(1,
        // 2, 1, 5). Throws if a day's chore list is null.
        for (day in wholeWeek) {
            for (chore in day.chores!!) {
                totalChores++
                when (chore.status) {
                    0 -> {
                        if (chore.markedComplete!!) {
                            pendingChores++
                        }
                    }
                    1 -> {
                        completeChores++
                    }
                    2 -> {
                        approvedChores++
                    }
                }

            }
        }

        updateProgress(completeChores, pendingChores, approvedChores, totalChores)
    }

    /*
     * Pass in Approved, Pending, Reject , Total
     */
    fun updateProgress(approved: Float, pending: Float, reject: Float, total: Float) {
        // Checking for zero first also keeps the divisions below from dividing by zero.
        if (total == 0f) {
            hideProgerss()
            return
        } else {
            showProgress()
        }

        // Runs once the bar is laid out, so the widths are parts of its measured width.
        mProgressV.post {
            val progresswidth = mProgressV.width

            val greenParams = mProgressGreenV.layoutParams
            // The three bars are cumulative widths layered over each other. With width 300, total 10,
            // approved 2, pending 3 and reject 1, green is 60, yellow 150 and red 180.
            greenParams.width = (progresswidth * approved / total).toInt()
            mProgressGreenV.layoutParams = greenParams

            val yellowParams = mProgressYellowV.layoutParams
            yellowParams.width = ((approved + pending) * progresswidth / total).toInt()
            mProgressYellowV.layoutParams = yellowParams

            val redParams = mProgressRedV.layoutParams
            redParams.width = (progresswidth * (approved + pending + reject) / total).toInt()
            mProgressRedV.layoutParams = redParams
        }
    }

    /**
     * Paired with `showProgress`; with no chores the date strip gets its own drawable background
     * in place of the flat colour.
     */
    fun hideProgerss() {
        mProgressV.visibility = View.GONE
        mTopDash.visibility = View.GONE
        mDatesLo.background = resources.getDrawable(R.drawable.shape_background_chore_list_date)
    }

    fun showProgress() {
        mProgressV.visibility = View.VISIBLE
        mTopDash.visibility = View.VISIBLE
        mDatesLo.setBackgroundColor(Color.parseColor("#f9f9f9"))
    }

    /**
     * Call Backs
     */
    override fun selected(cell: DateCell) {
        // Only one cell stays highlighted, so the previous one is cleared before the new one is
        // stored.
        if (mSelectedCell != null) {
            mSelectedCell!!.unHighLight()
        }
        mSelectedCell = cell
        mSelectedPosition = cell.position!!


        // Without data, the tap is only recorded. With data, the highlight style depends on
        // whether the cell is today, and the list slides toward the new day.
        if (mCalendarData != null && mCalendarData!!.calendar != null) {
            val day = mCalendarData!!.calendar!![cell.position!!]
            //check if same date
            val calTime = Calendar.getInstance().time
            val today = mFormatManager.dateFormat.format(calTime)
            cell.hightLight(mMyControl.checkSameDay(day.date, today))
            updateList(mSelectedPosition, true)
        }
    }

    /**
     * `animate` is true for day changes and false after status changes, so re-sorting the same day
     * doesn't replay the slide.
     */
    fun updateList(position: Int, animate: Boolean = false) {

        // CHeck if we are moving forward or back
        if (animate) {
            // A forward move or the same day slides in from the right, and going back slides from
            // the left; for example, moving from position 10 to 8 slides left.
            if (position >= mOldPostion) {
                val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.adapter_slide_in_right)
                mChoreListRv.layoutAnimation = animation
            } else {
                val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.adapter_slide_in_left)
                mChoreListRv.layoutAnimation = animation
            }
            mOldPostion = position
        } else {
            // A layout animation stays set on the RecyclerView, so it is cleared here or it would
            // replay on the next layout.
            mChoreListRv.layoutAnimation = null
        }

        //CHeck if there is data to show

        if (mCalendarData != null) {
            val day = mCalendarData!!.calendar!![position]
            // All three adapters are emptied and refilled from the calendar each time, so the
            // calendar's statuses decide which list a chore shows in.
            mListAdapter.clear()
            mApproveWindow.mAdapter.clear()
            mRejectWindow.mAdapter.clear()

            mListAdapter.setDate(day.date)

            if (day.jobs != null) {
                // Jobs go in before the pending chores, ahead of them in the list.
                mListAdapter.addAll(day.jobs!!)
            }

            //sort the chores into different items.
            for (chore in day.chores!!) {
                when (chore.status) {
                    0 -> mListAdapter.add(chore)
                    1 -> mApproveWindow.mAdapter.add(chore)
                    2 -> mRejectWindow.mAdapter.add(chore)
                }
            }

            //Show number of items on button

            if (mApproveWindow.mAdapter.mData.size > 0) {
                mApprovedTv.text = "" + mApproveWindow.mAdapter.mData.size
                mApprovedTv.visibility = View.VISIBLE
            } else {
                mApprovedTv.visibility = View.GONE
            }
            if (mRejectWindow.mAdapter.mData.size > 0) {
                mRejectedTv.text = "" + mRejectWindow.mAdapter.mData.size
                mRejectedTv.visibility = View.VISIBLE
            } else {
                mRejectedTv.visibility = View.GONE
            }

            // Integer division maps the selected day to its week page; for example, position 16
            // gives page 2.
            calculateProgress(mSelectedPosition/7)

            //update current.
            if(mSelectedCell != null) {
                // Re-runs cell setup so the selected cell's indicators match the changed statuses.
                setup(mSelectedCell!!, mSelectedPosition)
            }

        }
    }

    /**
     * Called by the week pages for each cell they build and by `updateList`. The cell is styled as
     * today, past or future, and gets a new-message marker from the presenter.
     */
    override fun setup(cell: DateCell, position: Int) {
        val day = mCalendarData!!.calendar!![position]

        //check if same date
        val calTime = Calendar.getInstance().time
        val today = mFormatManager.dateFormat.format(calTime);
        if (mMyControl.checkSameDay(day.date, today)) {
            cell.sameDate()
        }
        if (mMyControl.checkPastDay(day.date, today)) {
            cell.pastDate()
        } else {
            cell.futureDate()
        }


        //Check if there are new chores
        if (mMyControl.checkNewFeed(day.chores!!)) {
            cell.newMessage()
        } else {
            cell.noMessage()
        }

        // Dates are parsed as "yyyy-MM-dd" and reformatted as "d", so the cell shows the day of
        // the month without a leading zero. This throws ParseException if the date doesn't match.
        val df = java.text.SimpleDateFormat("yyyy-MM-dd")
        val dayf = java.text.SimpleDateFormat("d")
        cell.setDay(dayf.format(df.parse(day.date)))

        // This is how the starting selection from `setupView` gets highlighted, since no tap has
        // called `selected` yet.
        if (position == mSelectedPosition) {
            mSelectedCell = cell
            cell.hightLight(mMyControl.checkSameDay(day.date, today))
        }

    }

    override fun undo(item: CalendarInstance.Chore) {
        // Any status other than 2 is logged as undoing an approval.
        if(item.status != 2) {
            mTracker.action.childChores.calendar.undoApproval(mChild!!.childId!!)
        }else{
            mTracker.action.childChores.calendar.undoRejection(mChild!!.childId!!)
        }

        // Matching by choreInstanceId resets the chore in the selected day to status 0, which
        // moves it from its popup back into the main list.
        if (mCalendarData != null && mCalendarData!!.calendar != null) {
            val day = mCalendarData!!.calendar!![mSelectedPosition]
            day.chores!!.forEach {
                if (item.choreInstanceId.equals(it.choreInstanceId)) {
                    it.status = 0
                }
            }
            mMyControl.updateChoreStatus(mChild!!.childId, item.choreInstanceId, 0)

            updateList(mSelectedPosition)
        }
    }

    /**
     * The status is set before `updateList` so the chore moves into the approved popup at once,
     * before the presenter's request completes.
     */
    override fun approve(position: Int) {
        checkHint()
        val chore = mListAdapter.getItem(position)
        chore.status = 1
        updateList(mSelectedPosition)
        mTracker.action.childChores.calendar.approve(mChild!!.childId!!)
        mMyControl.updateChoreStatus(mChild!!.childId, chore.choreInstanceId, 1)
    }

    /**
     * Same order as `approve`, with status 2 sending the chore to the rejected popup.
     */
    override fun reject(position: Int) {
        checkHint()
        val chore = mListAdapter.getItem(position)
        chore.status = 2
        updateList(mSelectedPosition)
        mTracker.action.childChores.calendar.reject(mChild!!.childId!!)
        mMyControl.updateChoreStatus(mChild!!.childId, chore.choreInstanceId, 2)
    }

    override fun delete() {
    }

    /*
     *  Re-fetches the statuses for the chores.
     */
    fun refresh() {
        mMyControl.getChoreList(mChild!!.childId!!)
    }

    /**
     * Member extension visible only inside this fragment; a missing day counts as 0, which means
     * no header rotation.
     */
    fun CalendarInstance.Calendar.day(): Int {
        return day ?: 0
    }

    /**
     * The "Z" pattern expects a numeric zone offset such as +0000; the weekday abbreviation uses
     * the default locale.
     */
    @Throws(ParseException::class)
    fun getEEEfromDateString(inDate: String): String {
        val incomingformat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        val outgoingformat = java.text.SimpleDateFormat("EEE")

        return outgoingformat.format(incomingformat.parse(inDate))
    }

    /**
     * Holds the three week pages in the order they were added, and `getItem` returns those same
     * instances.
     */
    class DateAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm) {
        var fragments = ArrayList<ChoreListDateFragment>()
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Each addition notifies the pager, so it updates after every one of the three adds in
         * `setupView`.
         */
        fun addFragment(fragment: ChoreListDateFragment) {
            fragments.add(fragment)
            notifyDataSetChanged()
        }

        /**
         * Delegating to super keeps the default POSITION_UNCHANGED, so existing pages are not
         * rebuilt on notify.
         */
        override fun getItemPosition(`object`: Any?): Int {

            return super.getItemPosition(`object`)
        }
    }

    /**
     * Removes the job from every day before the request, so the calendar no longer holds it;
     * `markJobFail` reloads if the request fails.
     */
    override fun markJob(jobId: String, amount: Double, payoutStrategy: Int?) {
        checkHint()

        //remove it from the list.
        showProgress()
        if(mCalendarData!=null) {
            for (day in mCalendarData!!.calendar!!) {
                if (day.jobs != null) {
                    val iterator = day.jobs!!.iterator()
                    // Removing through the iterator avoids ConcurrentModificationException while
                    // walking the job list.
                    while (iterator.hasNext()) {
                        val job = iterator.next()
                        if (job.jobId.equals(jobId)) {
                            iterator.remove()
                        }
                    }
                }
            }
        }
        mMyControl.markJob(mChild!!.childId!!, jobId, amount, payoutStrategy)
    }

    override fun markJobFail(errorMessage: String?) {
        if (!isAdded) {
            return
        }
        // The job was taken off the calendar before the request; the reload shows it again.
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        refresh()
    }

    override fun setupWithAccounts(result: Accounts.Result?) {
        // The presenter can answer after the fragment is detached or with no result.
        if (!isAdded || result == null) {
            return
        }

        if (result.childAccountList == null) return

        // Slot 0 holds the allowance-allocation title and each account fills one slot after it.
        // For example, two accounts where only the second has a target give a title, a bucket
        // name, and a bucket name followed by " - " and the account name.
        val status = Array(result.childAccountList!!.size + 1) { "" }
        status[0] = context!!.getString(R.string.allowanceAllocation)
        for ((j, i) in result.childAccountList!!.withIndex()) {
            status[j + 1] = mTextManager.getBucket(i.accountType!!)

            val goalText = i.targetAmount > 0
            if (goalText) {
                status[j + 1] = status[j + 1] + " - " + i.accountName
            }


        }
        mListAdapter.setDialgTitles(arrayOf<CharSequence>(*status))
    }

    /**
     * Returns true for every drag event so the bucket keeps getting events through the drop. A
     * drop works like `approve` but skips `checkHint`.
     */
    inner class ApproveDragListener : View.OnDragListener {
        override fun onDrag(v: View, event: DragEvent): Boolean {
            when (event.action) {
                DragEvent.ACTION_DRAG_ENTERED -> {

                }
                DragEvent.ACTION_DRAG_EXITED -> {

                }
                DragEvent.ACTION_DROP -> {
                    // Gets the item containing the dragged data
                    val item: ClipData.Item = event.clipData.getItemAt(0)

                    //Pass on item to approve.
                    val position = item.text.toString().toInt()
                    val chore = this@ChoreListFragment.mListAdapter.getItem(position)
                    chore.status = 1
                    this@ChoreListFragment.updateList(mSelectedPosition)
                    this@ChoreListFragment.mTracker.action.childChores.calendar.approve(mChild!!.childId!!)
                    this@ChoreListFragment.mMyControl.updateChoreStatus(this@ChoreListFragment.mChild!!.childId, chore.choreInstanceId, 1)
                }
            }
            return true
        }
    }

    /**
     * Same as the approve listener, but sets status 2 and logs a rejection.
     */
    inner class RejectDragListener : View.OnDragListener {
        override fun onDrag(v: View, event: DragEvent): Boolean {
            when (event.action) {
                DragEvent.ACTION_DRAG_ENTERED -> {

                }
                DragEvent.ACTION_DRAG_EXITED -> {

                }
                DragEvent.ACTION_DROP -> {
                    // Gets the item containing the dragged data
                    val item: ClipData.Item = event.clipData.getItemAt(0)

                    //Pass on item to reject.
                    val position = item.text.toString().toInt()
                    val chore = this@ChoreListFragment.mListAdapter.getItem(position)
                    chore.status = 2
                    this@ChoreListFragment.updateList(mSelectedPosition)
                    this@ChoreListFragment.mTracker.action.childChores.calendar.reject(mChild!!.childId!!)
                    this@ChoreListFragment.mMyControl.updateChoreStatus(this@ChoreListFragment.mChild!!.childId, chore.choreInstanceId, 2)
                }
            }
            return true
        }
    }

    /**
     * Shows the no-piglet dialog only while the cached flag is unset and the child has no piggy.
     * The flag is set only on dismiss, so until the dialog is dismissed it shows again on every
     * mark.
     */
    fun checkHint() {
        //check for no piglet hint.
        if (!mCacheManager.getFirstTimeNoPigletChoreMark()) {
            if (!mChild!!.hasPiggy) {
                var txt = resources.getString(R.string.without_piglet_chore_mark)
                // The string resource's %name% placeholder is replaced with the child's first
                // name.
                txt = txt.replace("%name%", mChild!!.firstName!!)
                val dialog = DownloadPigletDialog.newInstance(activity as Context, mChild!!.firstName!!, txt)
                dialog.show()

                dialog.setOnDismissListener {
                    mCacheManager.setFirstTimeNoPigletChoreMark(true)
                }
            }
        }
    }

    /**
     * Throws if the child or its first name is null.
     */
    override val childName: String get() {
        return mChild?.firstName!!
    }
}
