/*
 * RecyclerView adapter that lists pending payments and lets the user cancel one. It owns a mutable
 * list. Each row shows the creation date as month and day, the reason, and the amount in currency
 * format. Tapping the cancel icon sends a delete request off the main thread. On a successful
 * response the adapter removes that payment from the list and animates the removal; unsuccessful
 * or failed requests leave the row untouched. addAll refreshes the whole list, while add and
 * clearAll change data without notifying.
 */
package ca.norroren.mobile.Views.Balance.Balance

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.TrackSpending.Pending
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat

class PendingAdapter(val mFormatManager: FormatManager, val mApi: APIs) : RecyclerView.Adapter<PendingAdapter.ViewHolder>() {

    var data: ArrayList<Pending.PendingPayment> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): PendingAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.list_cell_pending_payments, parent, false))
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: PendingAdapter.ViewHolder?, position: Int) {

        // A new formatter per bind, using the default locale; "MMM dd" turns a payment created on
        // 5 March into "Mar 05".
        val dateFormat = SimpleDateFormat("MMM dd")

        val deletedPayment = data[position]

        // createdAt must match FormatManager's dateFormat pattern, otherwise parse throws while
        // binding.
        val date = dateFormat.format(mFormatManager.dateFormat.parse(deletedPayment.createdAt))
        holder!!.mDate.text = date
        holder.mNote.text = deletedPayment.reason
        holder.mAmount.text = mFormatManager.currencyFormat.format(deletedPayment.amount!!)

        // The listener captures this payment object rather than the position, and rebinding a
        // recycled holder replaces it.
        holder.mCancel.setOnClickListener { v ->
            mApi.deletePendingPayment(deletedPayment.paymentId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // The bound position may be stale after earlier removals, so look it up again
                        val index = data.indexOf(deletedPayment)
                        // Skipped when the payment is already gone, for example when two taps each
                        // got a successful delete response.
                        if (index >= 0) {
                            data.removeAt(index)
                            notifyItemRemoved(index)
                        }
                    }
                }, {
                    // errors are ignored
                })
        }

    }

    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.list_cell_pending_payment_amount)
        lateinit var mAmount: TextView
        @BindView(R.id.list_cell_pending_payment_date)
        lateinit var mDate: TextView
        @BindView(R.id.list_cell_pending_payment_note)
        lateinit var mNote: TextView
        @BindView(R.id.list_cell_pending_payment_cancel)
        lateinit var mCancel: ImageView

        init {
            ButterKnife.bind(this, itemView!!)
        }

    }

    /**
     * Removes locally by position with no server call; position must lie in 0 until itemCount.
     */
    fun delete(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Appends without notifying, so the RecyclerView sees the new item only after a later notify
     * call.
     */
    fun add(data: Pending.PendingPayment) {
        this.data.add(data)
    }

    fun addAll(data: List<Pending.PendingPayment>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Empties the list without notifying, like add.
     */
    fun clearAll() {
        data.clear()
    }

}
