/*
 * Shows education topics in a RecyclerView, one row per topic with a circular Picasso icon, an
 * animated progress bar and a title. Rows are filled from the data list, which callers change
 * through clear, addAll or add. Tapping a row passes its topic to the view's openTopic. clear does
 * not call notifyDataSetChanged, so the list on screen only refreshes on the next addAll or add.
 */
package ca.norroren.mobile.Views.Education.EducationMain

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Education.Education
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_Circle_Transformation
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.ProgressBar.PiggyProgressBar
import com.squareup.picasso.Picasso

class EducationMainAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> {

    val mPicasso: Picasso

    //Public properties
    var data: ArrayList<Education.Topic> = ArrayList()
    val mView: EducationMainActivityInterface


    //Setup
    constructor(mPicasso: Picasso, mView: EducationMainActivityInterface){
        this.mPicasso = mPicasso
        this.mView = mView
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        var view = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.list_cell_education_category, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = data[position]
        val rowHolder = holder!! as ViewHolder
        mPicasso.load(item.topicIconUrl)
                .transform(Picasso_Circle_Transformation())
                .into(rowHolder.mIconImg)

        // The bar runs 0 to 1000 while topic progress is scaled by 10, so a progress of 45
        // animates to 450 and a progress of 100 fills the bar.
        rowHolder.mProgress.setMax(1000)
        // Every bind restarts the animation from zero over 600 ms. Progress must not be null
        // because of the !!.
        ProgressBarAnimation(rowHolder.mProgress, 0f, item.progress!!.toFloat()*10)
                .apply {
                    duration = 600
                }
                .run { rowHolder.mProgress.startAnimation(this) }

        rowHolder.mTitleTv.text = item.topicTitle

        // The listener captures this row's topic, and rebinding a recycled view replaces it with
        // the new one.
        rowHolder.itemView.setOnClickListener { mView.openTopic(item) }

    }

    fun clear(){
        this.data.clear()
    }

    fun addAll(datas: List<Education.Topic>){
        this.data.addAll(datas)
        notifyDataSetChanged()
    }

    fun add(data: Education.Topic){
        this.data.add(data)
        notifyDataSetChanged()
    }

    inner class ViewHolder constructor(itemView: View?): RecyclerView.ViewHolder(itemView){

        @BindView(R.id.list_cell_education_category_progress)
        lateinit var mProgress: PiggyProgressBar
        @BindView(R.id.list_cell_education_category_icon)
        lateinit var mIconImg: ImageView
        @BindView(R.id.list_cell_education_category_title)
        lateinit var mTitleTv: TextView

        init {
            ButterKnife.bind(this, itemView!!)
        }
    }
}
