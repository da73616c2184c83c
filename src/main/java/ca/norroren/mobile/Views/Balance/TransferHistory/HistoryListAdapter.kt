/*
 * Shows the ledger entries of a transfer history in a RecyclerView, one list_cell_ledger row per
 * entry. Each holder binds its views through ButterKnife in init, and onBindViewHolder fills the
 * title, an optional note, a month-and-day date and a colored amount. Rows come in through addAll
 * or add, which refresh the whole list, while clear only empties the backing list.
 */
package ca.norroren.mobile.Views.Balance.TransferHistory

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Account.History
import java.text.SimpleDateFormat

class HistoryListAdapter(val mContext: Context,

                         val mFormatManager: FormatManager):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list; the position given to onBindViewHolder indexes straight into it.
     */
    var mData = ArrayList<History.Ledger>()

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.list_cell_ledger, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            ButterKnife.bind(this,itemView)
        }
        @BindView(R.id.list_cell_ledger_title)
        lateinit var mTitle: TextView

        @BindView(R.id.list_cell_ledger_note)
        lateinit var mNote: TextView

        @BindView(R.id.list_cell_ledger_date)
        lateinit var mDate: TextView

        @BindView(R.id.list_cell_ledger_amount)
        lateinit var mAmount:TextView

    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = mData[position]
        (holder as ViewHolder).let {
            it.mTitle.text = item.title
            // The note row is shown only for a non-null, non-empty description, so a blank note
            // takes no space.
            if(item.description!=null){
                if(item.description!!.isNotEmpty()){
                    it.mNote.text = item.description
                    it.mNote.visibility = View.VISIBLE
                }else{
                    it.mNote.visibility = View.GONE
                }
            }else{
                it.mNote.visibility = View.GONE
            }

            // dateCreated is parsed with the shared FormatManager pattern and printed again as
            // full month name plus two-digit day, so the fifth of March becomes "March 05"; a
            // string the pattern cannot parse throws ParseException.
            val date = mFormatManager.dateFormat.parse(item.dateCreated)
            val mDateStr:String = SimpleDateFormat("MMMM dd").format(date)
            it.mDate.text = mDateStr
            if(item.amount!=null){
                it.mAmount.text = mFormatManager.currencyFormat.format(item.amount!!)
                // Amounts above zero turn green and zero or negative ones pink; a null amount
                // empties the text but leaves the color a recycled row already had.
                if(item.amount!!>0){
                    it.mAmount.setTextColor(mContext.resources.getColor(R.color.TrueGreen))
                }else{
                    it.mAmount.setTextColor(mContext.resources.getColor(R.color.ReddishPink))
                }
            }else{
                it.mAmount.text = ""
            }
        }
    }
    fun addAll(datas:List< History.Ledger>){
        mData.addAll(datas)
        notifyDataSetChanged()
    }

    fun add(data : History.Ledger){
        mData.add(data)
        notifyDataSetChanged()
    }

    /**
     * Does not call notifyDataSetChanged; displayHistory follows it with addAll, which does.
     */
    fun clear(){
        mData.clear()
    }
}
