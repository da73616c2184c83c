/*
 * Fills a RecyclerView with one row per AllowanceMain.Detail in dataList, showing the chore title,
 * the earned versus full amount, and a row of DateCircule views, one per chore day, styled by that
 * day's status. While it builds the circles, onBindViewHolder also picks one day per row, which is
 * handed to the Callback when that row is tapped. Rows change only through addData and addDatas,
 * and each of these refreshes the whole list.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import ca.norroren.mobile.R
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.AllowanceMain
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.DateCell.DateCircule

class AllowanceHistoryAdapter(val mFormatManager: FormatManager, val context: Context, val callback: Callback) : RecyclerView.Adapter<AllowanceHistoryAdapter.ViewHolder>() {
    /**
     * These are compared against ChoreDay.status. A status outside 0 to 3 matches no branch, so
     * its circle gets no styling and it never replaces the picked day.
     */
    var STATUS_INCOMPLETE = 0
        private set
    val STATUS_APPROVED = 1
    val STATUS_REJECTED = 2
    val STATUS_PENDING = 3

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // The row layout is inflated against the parent, so a null parent is rejected up front.
        if (parent == null) throw NullPointerException()
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_cell_allowance_main_history, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    var dataList = ArrayList<AllowanceMain.Detail>()

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        val detail = dataList[position]
        if (holder != null) {
            holder.mNameTv.text = detail.choreTitle
            val s = mFormatManager.currencyFormat.format(detail.choreAmount)
            // Shows the earned amount, a slash, then the full chore amount, both in the shared
            // currency format.
            holder.mAmountTv.text = mFormatManager.currencyFormat.format(detail.amountOfChoreEarned) + "/" + s
            // The last row hides its divider, but INVISIBLE keeps the space the divider takes.
            if (position == itemCount - 1) {
                holder.mDivider.visibility = View.INVISIBLE
            } else {
                holder.mDivider.visibility = View.VISIBLE
            }
            // Holders are recycled, so circles from an earlier bind must be dropped or they would
            // pile up.
            holder.mDateList.removeAllViews()
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // choreDays must be non-null and non-empty, and the first day is the starting pick.
            // The loop prefers pending, then incomplete, then rejected, then approved, and keeps
            // the earliest day of the winning status. For example, the statuses approved,
            // incomplete, rejected, pending pick day 1 and then day 3, while approved, rejected,
            // incomplete ends on day 2.
            var destinationDay: AllowanceMain.ChoreDay = detail.choreDays!![0]
            detail.choreDays!!.forEach {
                val circule = DateCircule(context)
                params.rightMargin = context.resources.getDimension(R.dimen.dp2).toInt()
                circule.layoutParams = params
                // Day indexes run from Monday (0) to Sunday (6); any other value leaves the circle
                // without a label.
                when (it.day) {
                    0 -> circule.setText(R.string.M)
                    1 -> circule.setText(R.string.T)
                    2 -> circule.setText(R.string.W)
                    3 -> circule.setText(R.string.Th)
                    4 -> circule.setText(R.string.F)
                    5 -> circule.setText(R.string.S)
                    6 -> circule.setText(R.string.Su)
                }
                when (it.status) {
                    STATUS_PENDING -> {
                        circule.pending()
                        if (destinationDay.status != STATUS_PENDING) {
                            destinationDay = it
                        }
                    }
                    STATUS_APPROVED -> {
                        circule.accepted()
                    }
                    STATUS_REJECTED -> {
                        circule.rejected()
                        if (destinationDay.status == STATUS_APPROVED) {
                            destinationDay = it
                        }
                    }
                    STATUS_INCOMPLETE -> {
                        circule.normal()
                        if (destinationDay.status != STATUS_PENDING && destinationDay.status != STATUS_INCOMPLETE) {
                            destinationDay = it
                        }
                    }
                }
                holder.mDateList.addView(circule)
            }
            // The listener captures destinationDay as it was chosen during this bind, so a tap
            // reports that day.
            holder.itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    var b = calculateDestinationDay(detail.choreDays)
                    callback.goToCalander(destinationDay)
                }
            })
        }
    }

    fun calculateDestinationDay(choreDays: kotlin.collections.List<ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.AllowanceMain.ChoreDay>?){

    }

    /**
     * Empties the rows without notifying the list; a following addData or addDatas call triggers
     * the refresh.
     */
    fun clear() {
        dataList.clear()
    }

    fun addData(data: AllowanceMain.Detail) {
        dataList.add(data)
        notifyDataSetChanged()
    }

    fun addDatas(datas: List<AllowanceMain.Detail>) {
        dataList.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Receives the day picked for a tapped row.
     */
    interface Callback {
        fun goToCalander(destinationDay: AllowanceMain.ChoreDay)
    }

    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.list_cell_allowance_main_history_name_tv)
        lateinit var mNameTv: TextView
        @BindView(R.id.list_cell_allowance_main_history_amount_tv)
        lateinit var mAmountTv: TextView
        @BindView(R.id.list_cell_allowance_main_history_divider_v)
        lateinit var mDivider: View
        @BindView(R.id.list_cell_allowance_main_history_date_layout)
        lateinit var mDateList: LinearLayout

        init {
            // Binds the four annotated views from the row layout; a null itemView throws here.
            ButterKnife.bind(this, itemView!!)
        }
    }
}
