/*
 * Shows connections in a RecyclerView, loading each avatar through Picasso as a circle and giving
 * each row either a delete action or a pending-approval action. Taps open a confirmation
 * AlertDialog whose choice goes to the presenter: approve with true or false, or delete, which
 * also records a tracker event and drops the row locally. Callers fill mData through clear, add
 * and addAll, and only Connection.ConnectionList items are bound.
 */
package ca.norroren.mobile.Views.Village.Connections

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Connection.Connection
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Support.UIUtil.PiggyCustomViews.Picasso.Picasso_Circle_Transformation
import com.squareup.picasso.Picasso

class ConnectionAdapter(
        val mContext: Context,
        val mPicasso: Picasso,
        val mMyControl: ConnectionPresenterInterface,
        val mTracker: TrackerManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds items of any type, but onBindViewHolder fills a row only for
     * Connection.ConnectionList; other items leave the inflated layout as it is.
     */
    var mData = ArrayList<Any>()

    /**
     * viewType is ignored, so every row uses list_cell_connection.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.list_cell_connection, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {

        return mData.size

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {

        val item = mData[position]

        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder

        when (item) {

            is Connection.ConnectionList -> {

                mPicasso.load(item.avatarUrl)
                        .transform(Picasso_Circle_Transformation())
                        .into(viewHolder.mAvatarImg)

                viewHolder.mNameTv.text = item.name

                // Only connections awaiting this user's approval show the pending state
                if (!item.isPending || item.isSource!!) {


                    // Reached when the item is not pending, or is pending with isSource true;
                    // isSource is read only for pending items, so those need it non-null.
                    if (item.label != null) {

                        viewHolder.mSecondLineTv.visibility = View.VISIBLE

                        viewHolder.mSecondLineTv.text = item.label


                    } else

                        viewHolder.mSecondLineTv.visibility = View.GONE

                    viewHolder.mDeleteImg.setImageResource(R.drawable.delete)

                    // adapterPosition is read at tap time, so it takes account of rows removed
                    // earlier.
                    viewHolder.mDeleteImg.setOnClickListener {

                        this.showDeleteDialog(item.connectionUid!!, viewHolder.adapterPosition)

                    }

                } else {

                    // The pending row always shows the pending message and swaps the delete icon
                    // for the approve icon.
                    viewHolder.mSecondLineTv.visibility = View.VISIBLE

                    viewHolder.mSecondLineTv.setText(R.string.pending_message)

                    viewHolder.mDeleteImg.setImageResource(R.drawable.wait_approve)

                    viewHolder.mDeleteImg.setOnClickListener {

                        this.showApproveDialog(item.connectionUid!!)

                    }


                }


            }

        }
    }

    /**
     * Accept sends approve(uid, true) and reject sends approve(uid, false); the row itself is left
     * unchanged here.
     */
    private fun showApproveDialog(connectionUid: String) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)

        builder.setTitle(R.string.approve_parent_title)

        builder.setMessage(R.string.approve_parent_warning)

        builder.setPositiveButton(R.string.accept, object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {

                mMyControl.approve(connectionUid, true)
                di.dismiss()
            }

        })

        builder.setNegativeButton(R.string.reject, object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {

                di.dismiss()

                mMyControl.approve(connectionUid, false)


            }

        })

        val dialog: AlertDialog = builder.create()

        // The buttons exist only once the dialog is shown, so their colors are set in onShow
        // rather than before show().
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(di: DialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED)

            }
        })
        dialog.show()


    }


    /**
     * position is the adapter position captured when the delete icon was tapped.
     */
    private fun showDeleteDialog(connectionUid: String, position: Int) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)

        builder.setTitle(R.string.delete_parent_title)

        builder.setMessage(R.string.delete_parent_warnning)

        builder.setPositiveButton(R.string.delete, object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {

                // The tracker event is recorded before the presenter delete.
                mTracker.action.connections.remove()

                mMyControl.delete(connectionUid)

                // The row is removed at once without waiting for the presenter's delete to finish,
                // and notifyItemRemoved animates only that row.
                mData.removeAt(position)

                notifyItemRemoved(position)

            }
        })

        builder.setNegativeButton(R.string.cancel, object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {

                di.dismiss()

            }
        })

        val dialog: AlertDialog = builder.create()

        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(di: DialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.GRAY)
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED)

            }
        })

        dialog.show()


    }

    /**
     * Does not notify the RecyclerView, so the list refreshes only on the next add or addAll.
     */
    fun clear() {

        mData.clear()

    }

    /**
     * Every add redraws the whole list through notifyDataSetChanged.
     */
    fun add(item: Any) {

        this.mData.add(item)

        notifyDataSetChanged()

    }

    fun addAll(items: List<Any>) {

        this.mData.addAll(items)

        notifyDataSetChanged()

    }

    /**
     * Fills the list with a single testData item, which matches no branch in onBindViewHolder.
     */
    fun testDataInit() {

        this.clear()

        this.add(testData())

    }

    /**
     * ButterKnife fills the four views in init, so itemView must be non-null.
     */
    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.list_cell_connection_avatar_img)
        lateinit var mAvatarImg: ImageView

        @BindView(R.id.list_cell_connection_name_tv)
        lateinit var mNameTv: TextView

        @BindView(R.id.list_cell_connection_sencond_line)
        lateinit var mSecondLineTv: TextView

        @BindView(R.id.list_cell_connection_delete)
        lateinit var mDeleteImg: ImageView

        init {

            ButterKnife.bind(this, itemView!!)

        }


    }

    /**
     * Placeholder row item with fixed strings, used only by testDataInit.
     */
    class testData {

        var img: String = "test"

        var name: String = "name"

        var relationship: String = "Parent"


    }

}
