/*
 * Feeds a RecyclerView one untyped list that mixes section headers, chore rows and job rows, and
 * picks each row's layout and holder by the runtime class of its entry. Header add icons call back
 * into the screen through mView. Row delete icons open a confirmation dialog, call the delete API
 * on an IO thread and, back on the main thread, drop the row and notify mView. Callers fill the
 * list with AddDatas, AddData and addDataAt. The first two refresh the view; clear and addDataAt
 * leave the refresh to the caller.
 */
package ca.norroren.mobile.Views.ActivityChoreManager

import android.content.Context
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import ca.norroren.mobile.R
import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Calendar.Calendar.ChildChoreList
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Calendar.Calendar.ChildJobList
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.DateCell.DateCircule

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat

/**
 * mChildUid is sent with every delete request and tracking event. mContext supplies dialogs,
 * dimensions and colours.
 */
class ChoreManagerListAdapter(val mView: ChoreManagerActivityInterface,
                              val mContext: Context,
                              val mAPIs: APIs,
                              val mFormatManager: FormatManager,
                              val mChildUid: String,
                              val mTracker: TrackerManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds HeaderData, ChildChoreList and ChildJobList entries in display order, so a list index
     * is also an adapter position.
     */
    var mData: ArrayList<Any>

    init {
        mData = ArrayList()
    }

    /**
     * An entry of any other class is reported as CHORE_VIEW, but onBindViewHolder matches no
     * branch for it and leaves the row unfilled.
     */
    override fun getItemViewType(position: Int): Int {
        val cellData = mData[position]
        return when (cellData) {
            is HeaderData -> HEADER_VIEW
            is ChildChoreList -> CHORE_VIEW
            is ChildJobList -> JOB_VIEW
            else -> CHORE_VIEW
        }
    }

    /**
     * parent is taken as non-null; the !! throws otherwise.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == CHORE_VIEW) {
            val view = LayoutInflater.from(parent!!.context).inflate(R.layout.list_cell_chore_manager_chore, parent, false)
            return ViewHolderChore(view)
        } else if (viewType == HEADER_VIEW) {
            val view = LayoutInflater.from(parent!!.context).inflate(R.layout.list_cell_chore_manager_list_header, parent, false)
            return ViewHolderHeader(view)
        } else if(viewType == JOB_VIEW) {
            val view = LayoutInflater.from(parent!!.context).inflate(R.layout.list_cell_chore_manager_list, parent, false)
            return ViewHolderJob(view)
        }
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.list_cell_chore_manager_list, parent, false)
        return ViewHolderChore(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * The holder casts depend on getItemViewType having chosen the matching view type for the same
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val cellData = mData[position]
        if (cellData is HeaderData) {
            val viewHolderHeader = holder as ViewHolderHeader
            // The listener is replaced on every bind, so a recycled header runs the add action for
            // its current type.
            when (cellData.type) {
                HeaderData.TYPE.CHORE -> {
                    viewHolderHeader.mTitleTv.text = cellData.name
                    viewHolderHeader.mAdd.setOnClickListener { mView.addChore() }
                }
                HeaderData.TYPE.JOB -> {
                    viewHolderHeader.mTitleTv.text = cellData.name
                    viewHolderHeader.mAdd.setOnClickListener { mView.addJob() }
                }
            }
        } else if (cellData is ChildChoreList) {
            val cell = holder as ViewHolderChore
            cell.mTitleTv.text = cellData.description
            // One LayoutParams object is shared by all the day circles in this row, each with a
            // right margin of the dp2 dimension.
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT)
            // Recycled holders still hold circles from the chore they showed before; clearing
            // first stops them from piling up.
            cell.mDateList.removeAllViews()
            if (cellData.days != null) {
                // i counts every entry, true or false, so an index maps to a weekday starting at
                // Monday. For example, days [false, true, false, false, true, false, false] adds
                // the circles T and F. A true entry past index 6 still adds a circle, but with no
                // text.
                var i = 0
                for (b in cellData.days!!) {
                    if (b) {
                        var circule = DateCircule(mContext)
                        params.rightMargin = mContext.getResources().getDimension(R.dimen.dp2).toInt()
                        circule.layoutParams = params
                        when (i) {
                            0 -> circule.setText(R.string.M)
                            1 -> circule.setText(R.string.T)
                            2 -> circule.setText(R.string.W)
                            3 -> circule.setText(R.string.Th)
                            4 -> circule.setText(R.string.F)
                            5 -> circule.setText(R.string.S)
                            6 -> circule.setText(R.string.Su)
                        }
                        cell.mDateList.addView(circule)
                    }
                    ++i;
                }
            }
            // The listener captures cellData rather than the position, so confirming deletes the
            // chore that was shown when the icon was clicked.
            cell.mDeleteImg.setOnClickListener {
                val builder = AlertDialog.Builder(mContext)
                builder.setMessage(R.string.are_you_sure_you_want_to_delete)
                        .setPositiveButton(R.string.delete, { _, _ ->
                            mTracker.action.childChores.manage.delete(mChildUid)
                            // choreId must be non-null; !! throws inside the button handler
                            // otherwise.
                            mAPIs.deleteChore(mChildUid, cellData.choreId!!)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        // The row is found by identity rather than by the bound
                                        // position, because rows may move or be removed while the
                                        // request runs. If the entry is already gone, nothing is
                                        // removed but choreDeleted still fires.
                                        val index = mData.indexOfFirst { it === cellData }
                                        if (index >= 0) deleteData(index)
                                        mView.choreDeleted()
                                    }, { e ->
                                        DebugUtility.PiggyLog(e.message)
                                    })}).setNegativeButton(R.string.cancel, { di, _ -> di!!.dismiss() })
                val dialog = builder.create()

                // Button colours are set once the dialog is shown, because getButton gives the
                // buttons only after that.
                dialog.setOnShowListener {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.Red))
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.greyishBrown))
                }
                dialog.show()
            }
        } else if (cellData is ChildJobList) {
            val viewHolderJob = holder as ViewHolderJob
            // The amount is shown through the shared currency format.
            val amount = mFormatManager.currencyFormat.format(cellData.amount)
            viewHolderJob.mMoneyTv.setText(amount)
            viewHolderJob.mTitleTv.setText(cellData.description)
            // dueDate is parsed with mFormatManager.dateFormat and printed as abbreviated month,
            // two-digit day and four-digit year. A dueDate that does not parse throws during bind.
            val format = SimpleDateFormat("MMM dd, yyyy")
            viewHolderJob.mDayTv.setText(format.format(mFormatManager.dateFormat.parse(cellData.dueDate)))

            // Follows the same flow as the chore delete, but with deleteJob and jobId. It logs the
            // same tracker delete event.
            viewHolderJob.mDeleteImg.setOnClickListener {
                val builder = AlertDialog.Builder(mContext)
                builder.setMessage(R.string.are_you_sure_you_want_to_delete_job)
                        .setPositiveButton(R.string.delete, { _, _ ->
                            mTracker.action.childChores.manage.delete(mChildUid)
                            mAPIs.deleteJob(mChildUid, cellData.jobId!!)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        val index = mData.indexOfFirst { it === cellData }
                                        if (index >= 0) deleteData(index)
                                        mView.choreDeleted()
                                    }, { e ->
                                        DebugUtility.PiggyLog(e.message)
                                    })}).setNegativeButton(R.string.cancel, { di, _ -> di!!.dismiss() })
                val dialog = builder.create()

                dialog.setOnShowListener {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.Red))
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.greyishBrown))
                }
                dialog.show()
            }
        }
    }

    /**
     * Appends the entries and rebinds every row.
     */
    fun AddDatas(data: List<Any>) {
        mData.addAll(data)
        notifyDataSetChanged()
    }

    fun AddData(data: Any) {
        mData.add(data)
        notifyDataSetChanged()
    }

    /**
     * notifyItemRemoved animates the removal, and notifyItemRangeChanged from position rebinds the
     * rows after it so they pick up their new positions.
     */
    fun deleteData(position: Int) {
        mData.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, getItemCount())
    }

    /**
     * Does not notify the adapter; the caller must refresh the view afterwards.
     */
    fun clear() {
        mData.clear()
    }

    /**
     * Inserts without notifying the adapter. i must lie between 0 and the current size, or add
     * throws.
     */
    fun addDataAt(headerData: HeaderData, i: Int) {
        mData.add(i, headerData)
    }

    /**
     * type decides whether the header's add icon calls addChore or addJob.
     */
    class HeaderData(val name: String, val type: TYPE) {
        enum class TYPE {
            CHORE, JOB
        }
    }

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        val HEADER_VIEW = 1;
        val CHORE_VIEW = 2;
        val JOB_VIEW = 3;
    }

    /**
     * Fields are bound by id in init, so itemView must be non-null.
     */
    class ViewHolderHeader (itemView: View?) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.list_cell_chore_manager_list_header_title)
        lateinit var mTitleTv: TextView

        @BindView(R.id.list_cell_chore_manager_list_header_add)
        lateinit var mAdd: ImageView

        init {
            ButterKnife.bind(this, itemView!!)
        }
    }


    class ViewHolderJob (itemView: View?) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.list_cell_chore_manager_list_money_tv)
        lateinit var mMoneyTv: TextView

        @BindView(R.id.list_cell_chore_manager_list_title_tv)
        lateinit var mTitleTv: TextView

        @BindView(R.id.list_cell_chore_manager_list_day_tv)
        lateinit var mDayTv: TextView

        @BindView(R.id.list_cell_chore_manager_list_delete_img)
        lateinit var mDeleteImg: ImageView

        init {
            ButterKnife.bind(this, itemView!!)
        }
    }

    class ViewHolderChore (itemView: View?) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.list_cell_chore_manager_chore_date_layout)
        lateinit var mDateList: LinearLayout

        @BindView(R.id.list_cell_chore_manager_chore_name_tv)
        lateinit var mTitleTv: TextView

        @BindView(R.id.list_cell_chore_manager_chore_delete_img)
        lateinit var mDeleteImg: ImageView

        init {
            ButterKnife.bind(this, itemView!!)
        }
    }
}
