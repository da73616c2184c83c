/*
 * Shows a topic level's games as a RecyclerView list. Each row loads the game's icon through the
 * injected Picasso and lights the icon or not by its star count. Callers fill the list through
 * clear, addAll and add, and rows are bound by position into one inflated layout.
 */
package ca.norroren.mobile.Views.Education.LevelDetail

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import ca.norroren.mobile.R
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Education.TopicDetail
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.GameIcon.GameIconWIthStars
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.PicassoCornerRoundedTransformation

import com.squareup.picasso.Picasso

class LevelDetailAdapter(val mPicasso: Picasso) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; changing it directly skips the
     * notification that addAll and add send.
     */
    var data: ArrayList<TopicDetail.Game> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent!!.context)
        val contactView = inflater.inflate(R.layout.list_cell_level_detail, parent, false)
        return ViewHolder(contactView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only the inner ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val dude = data[position]
        with(holder!! as ViewHolder) {
            mPicasso
                    .load(dude.gameIconUrl)
                    .transform(PicassoCornerRoundedTransformation(0.05f))
                    .into(mGame.image)

            // Only games with all three stars are shown lit
            val starsTotal = dude.starsTotal
            // starsTotal is nullable, hence the null check: 3 calls lightUp, while 2, 0 or null
            // calls gayOut.
            if (starsTotal != null && starsTotal == 3) {
                mGame.lightUp()
            } else {
                mGame.gayOut()
            }
        }
    }

    fun clear() {
        data.clear()
    }

    /**
     * Appends, then redraws the whole list through notifyDataSetChanged, so clear followed by
     * addAll replaces the rows in one refresh.
     */
    fun addAll(datas: List<TopicDetail.Game>) {
        data.addAll(datas)
        notifyDataSetChanged()
    }

    fun add(data: TopicDetail.Game) {
        this.data.add(data)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.list_cell_level_detail_gameicon) lateinit var mGame: GameIconWIthStars
        @BindView(R.id.gray_out) lateinit var mGrayOut: View

        /**
         * Binding in init fills the lateinit fields before onBindViewHolder reads them; reading
         * them earlier would throw.
         */
        init {
            ButterKnife.bind(this, itemView!!)
        }
    }
}
