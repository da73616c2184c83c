/*
 * Binds a list of children into summary cards, one per child, showing avatar, name, balance, job
 * count, chore progress and allowance, plus shortcut icons. Only Children.Child entries in data
 * are bound, and each tappable region starts an activity for that child, passing childId under the
 * "childuid" extra. Callers feed the list through addAll, which appends and refreshes the whole
 * list. clear empties the list without notifying the RecyclerView, so a caller has to notify or
 * call addAll afterwards before the list redraws.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren

import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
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
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_Circle_Transformation
import ca.norroren.mobile.Views.ActivityChoreList.ChoreListActivity
import ca.norroren.mobile.Views.AddCalendar.AddCalendarActivity
import ca.norroren.mobile.Views.AddChore.AddChoreActivity
import ca.norroren.mobile.Views.AddJob.AddJobActivity
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceMainActivity
import ca.norroren.mobile.Views.Balance.Balance.BalanceActivity
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainActivity
import ca.norroren.mobile.Views.Goal.Goal.GoalActivity
import ca.norroren.mobile.Views.Quick.QuickSpend.QuickSpendActivity
import ca.norroren.mobile.Views.Settings.ChildSetting.ChildSettingActivity

import com.squareup.picasso.Picasso

/**
 * mContext starts every activity launched from a card, mPicasso loads the avatars, and
 * mFormatManger supplies the currency format used for the balance and allowance texts.
 */
class MyChildrenAdapter(val mContext: Context, val mPicasso: Picasso, val mFormatManger: FormatManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds Any, so rows of other types can sit here; they still count in getItemCount but
     * onBindViewHolder leaves their cells untouched.
     */
    var data: ArrayList<Any> = ArrayList()

    /**
     * Every viewType inflates the same list_cell_my_child layout. The parent is force-unwrapped,
     * so a null parent throws here.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.list_cell_my_child, parent, false)
        val holder = ViewHolder(view)
        return holder
    }

    /**
     * All listeners and texts are reassigned on each bind, because a recycled holder still carries
     * the listeners, drawables and texts of whichever child it showed last.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // Bind
        if (data[position] is Children.Child) {
            val item = data[position] as Children.Child
            // The cast holds because onCreateViewHolder only ever returns this adapter's
            // ViewHolder.
            val viewHolder = holder as ViewHolder

            // Fill the data
            mPicasso.load(item.avatarAssetUrl)
                    .transform(Picasso_Circle_Transformation())
                    .into(viewHolder.mAvatarImg)

            viewHolder.mNameTv.text = item.firstName
            viewHolder.mBalanceTv.text = mFormatManger.currencyFormat.format(item.balances.displayBalance)
            // Captures this item's childId, so a tap on the balance area opens BalanceActivity for
            // the child shown when the cell was bound.
            viewHolder.mBalanceLyo.setOnClickListener({
                val intent = Intent(mContext, BalanceActivity::class.java)
                val bundle = Bundle()
                bundle.putString("childuid", item.childId)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            })

            // Both a null count and any non-zero count take this branch; only exactly 0 takes the
            // add branch. For example, 3 shows the text "3" and opens ChoreListActivity, while 0
            // shows the add icon with blank text and opens AddJobActivity.
            if(item.activeJobsCount == null || item.activeJobsCount != 0) {
                // Clears any add icon left on a recycled cell by a child who had no jobs.
                viewHolder.mJobNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                viewHolder.mJobNumber.text = "" + item.activeJobsCount
                viewHolder.mJobsLyo.setOnClickListener({
                    val intent = Intent(mContext, ChoreListActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("childuid", item.childId)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                })
            } else {
                // The add icon takes the place of the count, so the text is blanked and a tap goes
                // to AddJobActivity instead of the chore list.
                viewHolder.mJobNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kids_summary_add_black, 0, 0, 0)
                viewHolder.mJobNumber.text = ""
                viewHolder.mJobsLyo.setOnClickListener({
                    val intent = Intent(mContext, AddJobActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("childuid", item.childId)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                })
            }

            // No Chores
            if(!item.chores!!.hasChores) {
                // chores is force-unwrapped in the condition above, so a child with null chores
                // throws while binding. With no chores the cell shows the add icon and a tap goes
                // to AddChoreActivity.
                viewHolder.mChoreProgress.setCompoundDrawablesWithIntrinsicBounds(R.drawable.kids_summary_add_black, 0, 0, 0)
                viewHolder.mChoreProgress.text = ""
                viewHolder.mChoresLyo.setOnClickListener({
                    val intent = Intent(mContext, AddChoreActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("childuid", item.childId)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                })
            } else {
                // Removes an add icon left on a recycled cell before the percentage is written.
                viewHolder.mChoreProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                // Rounds completed over total to a whole percent, e.g. 2 of 3 gives 200f/3 =
                // 66.67, which rounds to 67 and shows "67%". A total of 0 skips the division and
                // shows "0%".
                val progress = if(item.chores!!.total > 0) (Math.round(((item.chores!!.completed * 100f) / item.chores!!.total))) else (0)
                viewHolder.mChoreProgress.text = progress.toString() + "%"
                viewHolder.mChoresLyo.setOnClickListener({
                    val intent = Intent(mContext, ChoreListActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("childuid", item.childId)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                })
            }

            // This needs chores to be non-null. The calendar cell opens the
            // chore list when there is at least one job or any chore, and otherwise opens
            // AddCalendarActivity.
            if((item.activeJobsCount ?: 0) > 0 || item.chores!!.hasChores) {
                // Has Jobs or Chores
                viewHolder.mCalendarLyo.setOnClickListener({
                    val intent = Intent(mContext, ChoreListActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("childuid", item.childId)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                })
            } else {
                viewHolder.mCalendarLyo.setOnClickListener({
                    // A null activeJobsCount counts as 0 in the condition above, so a child with a
                    // null count and no chores lands here, while the job cell treats that same
                    // null as having jobs.
                    val intent = Intent(mContext, AddCalendarActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("childuid", item.childId)
                    intent.putExtras(bundle)
                    mContext.startActivity(intent)
                })
            }


            // allowance is force-unwrapped. Both amounts go through the same currency format and
            // are joined as "current / total", so the current amount always shows on the left.
            viewHolder.mAllowance.text = mFormatManger.currencyFormat.format(item.allowance!!.amountCurrent) + " / " + mFormatManger.currencyFormat.format(item.allowance!!.amountTotal)
            viewHolder.mAllowanceLyo.setOnClickListener({
                val intent = Intent(mContext, AllowanceMainActivity::class.java)
                val bundle = Bundle()
                bundle.putString("childuid", item.childId)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            })
            // The avatar and the settings icon below open the same ChildSettingActivity with the
            // same extra.
            viewHolder.mAvatarImg.setOnClickListener({
                val intent = Intent(mContext, ChildSettingActivity::class.java)
                val bundle = Bundle()
                bundle.putString("childuid", item.childId)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            })
            viewHolder.mSettingImg.setOnClickListener({
                val intent = Intent(mContext, ChildSettingActivity::class.java)
                val bundle = Bundle()
                bundle.putString("childuid", item.childId)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            })
            viewHolder.mEducationImg.setOnClickListener({
                val intent = Intent(mContext, EducationMainActivity::class.java)
                val bundle = Bundle()
                bundle.putString("childuid", item.childId)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            })

            // The track-spending icon opens QuickSpendActivity, and the goals icon below opens
            // GoalActivity, each keyed by childId like the other shortcuts.
            viewHolder.mTrackSpendingImg.setOnClickListener({
                val intent = Intent(mContext, QuickSpendActivity::class.java)
                val bundle = Bundle()
                bundle.putString("childuid", item.childId)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            })
            viewHolder.mGoalsImg.setOnClickListener({
                val intent = Intent(mContext, GoalActivity::class.java)
                val bundle = Bundle()
                bundle.putString("childuid", item.childId)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            })
        }
    }

    /**
     * Counts every entry in data, including non-Child entries that bind as untouched cells.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * ButterKnife binds every annotated field in init, so each lateinit view is set before
     * onBindViewHolder reads it. A layout lacking one of these ids makes the bind call throw when
     * the holder is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.list_cell_my_child_avatar)
        lateinit var mAvatarImg: ImageView
        @BindView(R.id.list_cell_my_child_name)
        lateinit var mNameTv: TextView
        @BindView(R.id.list_cell_my_child_balance)
        lateinit var mBalanceTv: TextView
        @BindView(R.id.list_cell_my_child_balancelayout)
        lateinit var mBalanceLyo: ViewGroup
        @BindView(R.id.list_cell_my_child_allowance)
        lateinit var mAllowance: TextView
        @BindView(R.id.list_cell_my_child_allowancelayout)
        lateinit var mAllowanceLyo: ViewGroup
        @BindView(R.id.list_cell_my_child_setting)
        lateinit var mSettingImg: ImageView
        @BindView(R.id.list_cell_my_child_education)
        lateinit var mEducationImg: ImageView
        @BindView(R.id.list_cell_my_child_trackspending)
        lateinit var mTrackSpendingImg: ImageView
        @BindView(R.id.list_cell_my_child_goals)
        lateinit var mGoalsImg: ImageView
        @BindView(R.id.list_cell_my_child_chore_add)
        lateinit var mChoreAdd: LinearLayout
        @BindView(R.id.list_cell_my_child_chore_progress)
        lateinit var mChoreProgress: TextView
        @BindView(R.id.list_cell_my_child_job_number)
        lateinit var mJobNumber: TextView
        @BindView(R.id.list_cell_my_child_chores_layout)
        lateinit var mChoresLyo: ViewGroup
        @BindView(R.id.list_cell_my_child_jobs_layout)
        lateinit var mJobsLyo: ViewGroup
        @BindView(R.id.list_cell_my_child_calendar)
        lateinit var mCalendarLyo: ViewGroup

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Appends to the current rows rather than replacing them, then redraws the whole list at once.
     */
    fun addAll(datalist: List<Any>) {
        data.addAll(datalist)
        notifyDataSetChanged()
    }

    /**
     * Only empties the list. Until the RecyclerView is notified, it can still ask for positions
     * that no longer exist.
     */
    fun clear() {
        this.data.clear()
    }

    /**
     * A saturation of 0 turns the image into grayscale, and the same filter goes on the background
     * too. The background is assumed non-null; a view without one throws here. Being member
     * extensions, grayOut and removeGray can only be called inside this adapter.
     */
    fun ImageView.grayOut() {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)

        val filter = ColorMatrixColorFilter(matrix)
        colorFilter = filter
        background.colorFilter = filter
    }

    /**
     * Undoes grayOut by dropping the filter from both the image and its background, so the
     * background must again be non-null.
     */
    fun ImageView.removeGray() {
        colorFilter = null
        background.colorFilter = null
    }
}
