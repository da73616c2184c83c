/*
 * Shows a mixed list of chore and job entries in a RecyclerView, choosing the row layout and
 * holder from the runtime class of each item in data. Chore rows get a background based on
 * completion and send approve or reject taps to Callbacks with the row position. Job rows are
 * styled by comparing their start and due days with the day given to setDate. A tap on a job row
 * opens a dialog that edits the amount and payout strategy, reports the job through
 * Callbacks.markJob and drops the row. setDate must be called before binding, and setDialgTitles
 * before a job row is tapped.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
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
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Calendar.CalendarInstance
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_LeftCorner_rounded_Transformation

import com.squareup.picasso.Picasso

import java.math.BigDecimal
import java.text.SimpleDateFormat

/**
 * mFormatManager supplies the parser for due dates and the currency formatter for amounts, and
 * mPicasso loads every row image.
 */
class ChoreListAdapter(val mContext: Context, val mPicasso: Picasso, val mCallbacks: Callbacks, val mFormatManager: FormatManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The host implements this. approve and reject receive the adapter position. childName fills
     * the %name% placeholder of the completion text. markJob receives the job id, the amount in
     * currency units and the chosen strategy index or null.
     */
    interface Callbacks {
        fun approve(position: Int)
        fun reject(position: Int)
        val childName : String
        fun markJob(jobId: String, amount: Double, payoutStrategy: Int?)
    }

    /**
     * These are the ids that getItemViewType returns; any other item class gets the default type
     * 0.
     */
    companion object {
        val TYPE_CHORE = 1
        val TYPE_JOB = 2
    }

    /**
     * These are the payout-strategy labels, indexed by payoutStrategy; opening a job dialog before
     * setDialgTitles throws UninitializedPropertyAccessException.
     */
    private lateinit var mTitles: Array<CharSequence>
    /**
     * This is the reference day for checkToday and checkOverDue; while it is null both return
     * false, so every job row takes the square default style.
     */
    private var mDate: String? = null
    /**
     * Holds Chore and Job items in display order; code that changes it directly has to notify the
     * adapter itself.
     */
    var data: ArrayList<Any> = ArrayList()

    fun setDialgTitles(titles:Array<CharSequence>){
        mTitles = titles
    }

    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.list_cell_chore_list_first_line)
        lateinit var mFirstLineTv:TextView
        @BindView(R.id.list_cell_chore_list_second_line)
        lateinit var mSecondTv:TextView
        @BindView(R.id.lsit_cell_chore_list_background)
        lateinit var mBackgroundLo:LinearLayout
        @BindView(R.id.list_cell_chore_list_img)
        lateinit var mChoreImg: ImageView
        @BindView(R.id.list_cell_chore_list_approve_img)
        lateinit var mApprove:ImageView
        @BindView(R.id.list_cell_chore_list_reject_img)
        lateinit var mReject:ImageView

        /**
         * The generated ChoreListAdapter$ViewHolder_ViewBinding fills the lateinit fields here, so
         * they are usable as soon as the constructor returns.
         */
        init {
            ButterKnife.bind(this, itemView!!)
        }
    }
    
    /**
     * The holder for job rows binds the same way as ViewHolder, but without the approve and reject
     * images.
     */
    class ViewHolderJob(itemview: View?) : RecyclerView.ViewHolder(itemview) {
        @BindView(R.id.list_cell_job_list_first_line)
        lateinit var mFirstLineTv: TextView
        @BindView(R.id.list_cell_job_list_second_line)
        lateinit var mSecondTv: TextView
        @BindView(R.id.lsit_cell_job_list_background)
        lateinit var mBackgroundLo: LinearLayout
        @BindView(R.id.list_cell_job_list_img)
        lateinit var mChoreImg: ImageView

        init {
            ButterKnife.bind(this, itemview!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Unknown types still inflate the chore layout so a holder is always returned;
        // onBindViewHolder leaves such rows unfilled.
        when (viewType) {
            TYPE_CHORE -> {
                val view = LayoutInflater.from(parent!!.context).inflate(R.layout.list_cell_chore_list, parent, false)
                return ViewHolder(view)
            }
            TYPE_JOB -> {
                val view = LayoutInflater.from(parent!!.context).inflate(R.layout.list_cell_job_list, parent, false)
                return ViewHolderJob(view)
            }
            else -> {
                val view = LayoutInflater.from(parent!!.context).inflate(R.layout.list_cell_chore_list, parent, false)
                return ViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes from the item's class, so creation and binding agree as long as data is
        // not changed between them without notification.
        return when {
            data[position] is CalendarInstance.Chore -> TYPE_CHORE
            data[position] is CalendarInstance.Job -> TYPE_JOB
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        when (getItemViewType(position)) {
            TYPE_CHORE -> {
                holder as ViewHolder
                val item = data[position] as CalendarInstance.Chore
                // A null markedComplete throws here; true selects the completed background.
                if (item.markedComplete!!) {
                    holder.mBackgroundLo.setBackgroundResource(R.drawable.shape_background_list_cell_chore_list_right)
                } else {
                    holder.mBackgroundLo.setBackgroundResource(R.drawable.shape_background_list_cell_chore_list_right_normal)
                }

                mPicasso.load(item.iconURL)
                        .transform(Picasso_LeftCorner_rounded_Transformation(0.057f))
                        .into(holder.mChoreImg)
                holder.mFirstLineTv.text = item.description
                // Chore rows never show the second line.
                holder.mSecondTv.visibility = View.GONE

                // The listener captures the position of this bind; replacing it on every bind
                // keeps a recycled holder from reporting an earlier row's position.
                holder.mApprove.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        mCallbacks.approve(position)
                    }
                })

                holder.mReject.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        mCallbacks.reject(position)
                    }
                })
            }

            TYPE_JOB -> {
                holder as ViewHolderJob
                val item = data[position] as CalendarInstance.Job
                mPicasso.load(item.imageUrl).into(holder.mChoreImg)
                holder.mFirstLineTv.text = item.description
                // Text colours are reset on each bind because the overdue branch turns them red
                // and holders are reused.
                holder.mFirstLineTv.setTextColor(mContext.resources.getColor(R.color.greyishBrown))
                holder.mSecondTv.setTextColor(mContext.resources.getColor(R.color.greyishBrown))

                val topLeading: Float
                val bottomLeading: Float
                val topTrailing: Float
                val bottomTrailing: Float
                val radius: Float
                val borderWidth: Float
                val margins: Float
                val borderColor: Int

                // State 0 fills white and state 1 fills yellow; any other or null state leaves 0,
                // which GradientDrawable draws as fully transparent.
                var fillcolor = 0
                if (item.state != null) {
                    when (item.state!!.toInt()) {
                        0 -> {
                            fillcolor = mContext.resources.getColor(R.color.White)
                        }
                        1 -> {
                            fillcolor = mContext.resources.getColor(R.color.SunYellow)
                        }
                    }
                }

                radius = mContext.resources.getDimension(R.dimen.dp300)
                borderWidth = mContext.resources.getDimension(R.dimen.dp1)
                margins = mContext.resources.getDimension(R.dimen.dp10)
                borderColor = mContext.resources.getColor(R.color.PinkishGrey)
                // These params are edited in place by the branches below and assigned back after
                // them.
                val layout = (holder.mBackgroundLo.layoutParams) as LinearLayout.LayoutParams
                (holder.mChoreImg.layoutParams as LinearLayout.LayoutParams).leftMargin = 0

                // Date Format
                val dateFormat = SimpleDateFormat("MMM dd")
                // The second line gets the Due label, the due day as an abbreviated month and day,
                // and a hyphen when a due date exists, then the amount; with no due date it shows
                // only the currency text.
                var amountTemp = ""
                if (item.dueDate != null) {
                    val date = mFormatManager.dateFormat.parse(item.dueDate)
                    amountTemp = mContext.getString(R.string.Due) + " " + dateFormat.format(date) + "-"
                }
                amountTemp += mFormatManager.currencyFormat.format(item.amount)


                holder.mSecondTv.text = amountTemp
                // Order matters, since a job that starts and is due on mDate's day would also
                // match each single check. Both today rounds all corners with margins on both
                // sides. Start today rounds the left pair, due today the right pair. A past due
                // date keeps the right rounding with red stroke and text, and anything else is
                // square.
                if (checkToday(item.startDate) && checkToday(item.dueDate)) {
                    topLeading = radius
                    bottomLeading = radius
                    topTrailing = radius
                    bottomTrailing = radius
                    val shape = GradientDrawable()
                    shape.setColor(fillcolor)
                    // cornerRadii takes x,y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so leading is the left side and trailing the right.
                    shape.cornerRadii = floatArrayOf(topLeading, topLeading, topTrailing, topTrailing,
                            bottomTrailing, bottomTrailing, bottomLeading, bottomLeading)
                    shape.setStroke(borderWidth.toInt(), borderColor)
                    holder.mBackgroundLo.background = shape


                    layout.marginStart = margins.toInt()
                    layout.marginEnd = margins.toInt()

                    //set image corners
                    mPicasso.load(item.imageUrl).transform(Picasso_LeftCorner_rounded_Transformation(1f)).into(holder.mChoreImg)
                } else if (checkToday(item.startDate)) {
                    topLeading = radius
                    bottomLeading = radius
                    topTrailing = 0f
                    bottomTrailing = 0f
                    val shape = GradientDrawable()
                    shape.setColor(fillcolor)
                    shape.cornerRadii = floatArrayOf(topLeading, topLeading, topTrailing, topTrailing,
                            bottomTrailing, bottomTrailing, bottomLeading, bottomLeading)
                    shape.setStroke(borderWidth.toInt(), borderColor)
                    holder.mBackgroundLo.background = shape

                    layout.marginStart = margins.toInt()
                    layout.marginEnd = 0
                    //set image corners
                    mPicasso.load(item.imageUrl).transform(Picasso_LeftCorner_rounded_Transformation(1f)).into(holder.mChoreImg)

                } else if (checkToday(item.dueDate)) {
                    topLeading = 0f
                    bottomLeading = 0f
                    topTrailing = radius
                    bottomTrailing = radius
                    val shape = GradientDrawable()
                    shape.setColor(fillcolor)
                    shape.cornerRadii = floatArrayOf(topLeading, topLeading, topTrailing, topTrailing,
                            bottomTrailing, bottomTrailing, bottomLeading, bottomLeading)
                    shape.setStroke(borderWidth.toInt(), borderColor)
                    holder.mBackgroundLo.background = shape

                    layout.marginEnd = margins.toInt()
                    layout.marginStart = 0

                    //set image margin
                    val layoutImg = (holder.mChoreImg.layoutParams as LinearLayout.LayoutParams)
                    // Rows that do not start today inset the image by dp10 instead of rounding the
                    // left side.
                    layoutImg.leftMargin = margins.toInt()

                } else if (checkOverDue(item.dueDate)) {
                    topLeading = 0f
                    bottomLeading = 0f
                    topTrailing = radius
                    bottomTrailing = radius
                    val tempColor = mContext.resources.getColor(R.color.Red)
                    val shape = GradientDrawable()
                    shape.setColor(fillcolor)
                    shape.cornerRadii = floatArrayOf(topLeading, topLeading, topTrailing, topTrailing,
                            bottomTrailing, bottomTrailing, bottomLeading, bottomLeading)
                    shape.setStroke(borderWidth.toInt(), tempColor)
                    holder.mBackgroundLo.background = shape

                    layout.marginEnd = margins.toInt()
                    layout.marginStart = 0

                    //set image margin
                    val layoutImg = (holder.mChoreImg.layoutParams as LinearLayout.LayoutParams)
                    layoutImg.leftMargin = margins.toInt()

                    //text
                    amountTemp = mContext.getString(R.string.OVERDUE) + " - " + amountTemp
                    holder.mSecondTv.text = amountTemp
                    holder.mFirstLineTv.setTextColor(mContext.resources.getColor(R.color.Red))
                    holder.mSecondTv.setTextColor(mContext.resources.getColor(R.color.Red))

                } else {
                    topLeading = 0f
                    bottomLeading = 0f
                    topTrailing = 0f
                    bottomTrailing = 0f
                    val shape = GradientDrawable()
                    shape.setColor(fillcolor)
                    shape.setStroke(borderWidth.toInt(), borderColor)
                    holder.mBackgroundLo.background = shape

                    layout.marginEnd = 0
                    layout.marginStart = 0

                    //set image margin
                    val layoutImg = (holder.mChoreImg.layoutParams as LinearLayout.LayoutParams)
                    layoutImg.leftMargin = margins.toInt()
                }

                // Assigning the params back applies the margin changes so the row lays out again.
                holder.mBackgroundLo.layoutParams = layout

                holder.mBackgroundLo.setOnClickListener({
                    val dialog = DialogMarkJob.newInstance(mContext)
                    dialog.show()
                    val amount = item.amount
                    val formatAmount = mFormatManager.currencyFormat.format(amount)
                    dialog.setBalance(formatAmount)
                    if (item.description != null) {
                        dialog.mJobTitle.text = item.description
                    }

                    if (item.payoutStrategy != null) {
                        val categoty = item.payoutStrategy!!.toInt()
                        // Negative or out-of-range strategy values leave the category text as the
                        // dialog set it.
                        if (categoty >= 0 && categoty < mTitles.size) {
                            dialog.mCategoryTv.text = mTitles[categoty]
                        }
                    }
                    var formatCompleteExplain = mContext.getString(R.string.mark_compelete_explain)
                    // The %name% placeholder in the explanation text is replaced with the host's
                    // child name.
                    formatCompleteExplain = formatCompleteExplain.replace("%name%", mCallbacks.childName)
                    dialog.mDescription.text = formatCompleteExplain


                    dialog.mCategoryTv.setOnClickListener {
                        val builder = AlertDialog.Builder(mContext)
                        // Picking entry i stores i on the item itself, so the choice outlives the
                        // picker and is what markJob receives.
                        builder.setItems(mTitles, DialogInterface.OnClickListener { dialogInterface, i ->
                            item.payoutStrategy = i
                            dialog.mCategoryTv.text = mTitles[i]
                        })
                        builder.show()
                    }

                    dialog.mCompleteBtn.setOnClickListener({
                        // rawValue is read as hundredths, so "1250" becomes 12.5; a non-numeric
                        // value makes BigDecimal throw NumberFormatException.
                        val amount = BigDecimal(dialog.mBalanceCet.rawValue).movePointLeft(2).toDouble()
                        // A positive amount needs a payout strategy, or the underline turns red
                        // and the dialog stays open; a zero amount goes through with a null
                        // strategy.
                        if (amount > 0 && item.payoutStrategy == null) {
                            dialog.mCatUnderline.setBackgroundColor(mContext.resources.getColor(R.color.Red))
                        } else {
                            // A null jobId throws here; the row removed is the one at the position
                            // captured when this row was bound.
                            mCallbacks.markJob(item.jobId!!, amount, item.payoutStrategy)
                            data.removeAt(position)
                            notifyItemRemoved(position)
                            notifyDataSetChanged()
                            dialog.dismiss()
                        }
                    })
                })

            }
        }
    }

    /**
     * Only the text before the first T of each string is compared, with no parsing, so the same
     * day matches at any time only when both use the same day format.
     */
    fun checkToday(date: String?): Boolean {
        if (date == null || mDate == null) {
            return false
        }

        val date1 = date.split("T")[0]
        val date2 = mDate!!.split("T")[0]

        return (date1 == date2)

    }

    /**
     * Equal days are not overdue; only a later mDate day counts. A day part that does not fit
     * yyyy-MM-dd makes parse throw ParseException.
     */
    fun checkOverDue(date: String?): Boolean {
        if (date == null || mDate == null)
            return false
        // INPUT date string
        val date1 = date.split("T")[0]
        val date2 = mDate!!.split("T")[0]

        // PARSE date string
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val d1 = sdf.parse(date1)
        val d2 = sdf.parse(date2)

        return (d2.after(d1))
    }

    /**
     * This is valid only for positions that hold a Chore; a Job fails the cast with
     * ClassCastException.
     */
    fun getItem(position: Int): CalendarInstance.Chore {
        return data[position] as CalendarInstance.Chore
    }

    /**
     * The new items are appended after the current ones, and the whole list is redrawn.
     */
    fun addAll(data: List<Any>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Clears and refills the same list object, so data keeps its identity.
     */
    fun setData(data: List<Any>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * A null item throws before the list changes.
     */
    fun add(item: Any?) {
        data.add(item!!)
        notifyDataSetChanged()
    }

    fun remove(position: Int) {
        data.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Changing the day does not notify the adapter, so rows already bound keep their old styling
     * until they are bound again.
     */
    fun setDate(date: String?) {
        mDate = date
    }

}
