/*
 * Shows a chore list in a full-screen popup centered over the parent view. The constructor
 * inflates the popup layout, binds its RecyclerView and attaches an Adapter that gets Picasso from
 * the application component. The Adapter owns the chore list: each cell gets a background by
 * status, the chore description and an icon, and tapping undo removes that chore and passes it to
 * Callbacks.undo. Chores should be added before showPopup, because the list height is computed
 * from the item count only at that moment.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Calendar.CalendarInstance
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_LeftCorner_rounded_Transformation
import com.squareup.picasso.Picasso
import java.util.ArrayList

class PopUpChoreList(
    val context: ChoreListFragment,
    val parentView: View,
    val callabck: PopUpChoreList.Adapter.Callbacks
) {

    private var popupWindow: PopupWindow
    private var popupView: View

    @BindView(R.id.pop_up_chore_list_rv)
    lateinit var mlistRv: RecyclerView
    lateinit var mAdapter: Adapter

    init {
        // Needs the fragment attached to an activity when constructed; the !! throws otherwise.
        val layoutInflater = context.activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = layoutInflater.inflate(R.layout.pop_up_chore_list, null)
        // Full width and height with focusable true lets the window cover the screen and take
        // focus.
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)

        // Must run before the next line, since mlistRv is a lateinit field filled only by this
        // binding from popupView.
        ButterKnife.bind(this, popupView)
        mlistRv.layoutManager = LinearLayoutManager(context.context)
        mAdapter = Adapter(
            (context.activity!!.application as PiggyApplication)
                .applicationComponent.getPicasso(), callabck
        )
        mlistRv.adapter = mAdapter
    }

    fun showPopup() {
        popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        // List height grows with the item count, capped at four cells
        val params = mlistRv.layoutParams
        // Example: with a cell height of 60 px, six chores give 60 * 4 * 1.3 = 312 px, two give 60
        // * 2 * 1.3 = 156 px, and an empty list gives 0.
        if (mAdapter.mData.size > 4) {
            params.height = (context.resources.getDimension(R.dimen.list_cell_chore_list_cell_height) * 4 * 1.3).toInt()

        } else {
            params.height = (context.resources.getDimension(R.dimen.list_cell_chore_list_cell_height) * mAdapter.mData.size * 1.3).toInt()
        }
        mlistRv.layoutParams = params

        // Returning true consumes the touch; each call to showPopup sets this listener anew,
        // replacing the previous one.
        popupView.setOnTouchListener { _, _ ->
            popupWindow.dismiss()
            true
        }
    }

    class Adapter(val picasso: Picasso, val mCallbacks: PopUpChoreList.Adapter.Callbacks) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        interface Callbacks {
            fun delete()
            fun undo(position: CalendarInstance.Chore)
        }

        var mData = ArrayList<CalendarInstance.Chore>()

        /**
         * Both mutators refresh the whole list with notifyDataSetChanged; delete throws for a
         * position outside mData.
         */
        fun add(item: CalendarInstance.Chore) {
            mData.add(item)
            this.notifyDataSetChanged()
        }

        fun delete(position: Int) {
            mData.removeAt(position)
            this.notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent!!.context).inflate(R.layout.list_cell_pop_up_chore, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
            val viewHolder = holder as ViewHolder
            val data = mData[position]
            // Status 1 marks an approved chore; null or any other value gets the rejected
            // background.
            if (data.status != null && data.status == 1) {
                viewHolder.mBackground.setBackgroundResource(R.drawable.shape_background_approved_chore)
            } else {
                viewHolder.mBackground.setBackgroundResource(R.drawable.shape_background_rejected_chore)
            }
            viewHolder.mFirstLineTv.text = data.description
            viewHolder.mSecondLineTv.visibility = View.GONE
            picasso.load(data.iconURL)
                .transform(Picasso_LeftCorner_rounded_Transformation(0.057f))
                .into(viewHolder.mImageImg)
            viewHolder.mUndoTv.setOnClickListener {
                // Finds the chore by reference instead of the bound position, which goes stale
                // once earlier rows are deleted; a repeated tap after removal finds nothing and
                // does nothing.
                val current = mData.indexOfFirst { it === data }
                if (current >= 0) {
                    delete(current)
                    mCallbacks.undo(data)
                }
            }
        }

        fun clear() {
            mData.clear()
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            @BindView(R.id.list_cell_pop_up_chore_background)
            lateinit var mBackground: View
            @BindView(R.id.list_cell_pop_up_chore_img)
            lateinit var mImageImg: ImageView
            @BindView(R.id.list_cell_pop_up_chore_first_line)
            lateinit var mFirstLineTv: TextView
            @BindView(R.id.list_cell_pop_up_chore_second_line)
            lateinit var mSecondLineTv: TextView
            @BindView(R.id.list_cell_pop_up_chore_undo_tv)
            lateinit var mUndoTv: TextView

            init {
                butterknife.ButterKnife.bind(this, itemView)
            }

        }
    }
}
