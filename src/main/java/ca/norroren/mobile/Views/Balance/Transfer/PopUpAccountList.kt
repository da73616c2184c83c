/*
 * Shows a full-screen popup listing a parent's child accounts so the user can pick one for a
 * transfer. The constructor inflates the layout once, wraps it in a focusable PopupWindow and
 * binds the title and list views, so setTitle and showPopup work only after construction. Each
 * showPopup call rebuilds the rows, leaves out the account already chosen as destination, and
 * reports the picked id through Callbacks before dismissing the window.
 */
package ca.norroren.mobile.Views.Balance.Transfer

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.Accounts
import ca.norroren.mobile.Support.TextManager

class PopUpAccountList(val context: TransferActivity,
                       val parentView: View,
                       val mFormatManager: FormatManager,
                       val mTextManager: TextManager) {

    /**
     * Created once in init and reused by every showPopup call.
     */
    private var popupView : View
    private var popupWindow : PopupWindow
    @BindView(R.id.pop_up_account_list_lyo)
    lateinit var mlistLyo : LinearLayout
    @BindView(R.id.pop_up_account_list_title)
    lateinit var mTitleTv : TextView

    init
    {
        val inflater = context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflate the custom layout/view
        popupView = inflater.inflate(R.layout.pop_up_account_list, null)
        // The final true makes the window focusable, so it takes input while shown.
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true)
        // Binding must follow inflation, because the lateinit views are looked up inside
        // popupView.
        ButterKnife.bind(this, popupView)
    }

    interface Callbacks {
        fun accountSelected(accountId: String)
    }

    fun setTitle(title: String)
    {
        mTitleTv.text = title
    }

    /**
     * Requires a non-null result with a non-null child list; a null mToAccountId means no account
     * is left out.
     */
    fun showPopup(result: Accounts.Result?, mToAccountId: String?, callback: Callbacks) {
        popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0)
        // Clears rows left from an earlier call, since the same window and layout are reused.
        mlistLyo.removeAllViews()

        for (accountInfo in result!!.childAccountList!!)
        {
            // Leaves out the account that is already the destination, so the list offers only
            // other accounts.
            if (mToAccountId!= null && mToAccountId == accountInfo.accountId){continue}

            val layoutInflater = context.layoutInflater!!
            val cellView = layoutInflater.inflate(R.layout.list_cell_pop_up_account_list, mlistLyo, false)
            val accountTv = cellView.findViewById<TextView>(R.id.list_cell_pop_up_account_tv)
            val balanceTv = cellView.findViewById<TextView>(R.id.list_cell_pop_up_account_list_balance_tv)
            var bucketType =""
            var bucketBalance = mFormatManager.currencyFormat.format(accountInfo.balance)
            val bucketAccountType =accountInfo.accountType
            if (bucketAccountType != null)
            {
                val bucket = mTextManager.getBucket(bucketAccountType)
                bucketType += bucket
            }

            val targetAmount = accountInfo.targetAmount
            // With a positive target, the row label gains a dash and the account name, and the
            // amount becomes formatted balance, a slash and formatted target, e.g. balance 20 and
            // target 100 show both formatted amounts joined by a slash; with zero or less, only
            // the type and balance appear.
            if (targetAmount > 0)
            {
                bucketType += " - ${accountInfo.accountName}"
                bucketBalance += "/${mFormatManager.currencyFormat.format(targetAmount)}"
            }
            accountTv.text = bucketType
            balanceTv.text = bucketBalance

            mlistLyo.addView(cellView)
            cellView.setOnClickListener {
                callback.accountSelected(accountInfo.accountId!!)
                popupWindow.dismiss()
            }
        }

        // Adds a Me row for the parent account unless it is the current destination; the
        // inequality alone already covers a null mToAccountId.
        if (mToAccountId == null || mToAccountId != result.parentAccountId) {
            val layoutInflater = context.layoutInflater!!
            val cellView = layoutInflater.inflate(R.layout.list_cell_pop_up_account_list, mlistLyo, false)
            val accountTv = cellView.findViewById<TextView>(R.id.list_cell_pop_up_account_tv)
            val balanceTv = cellView.findViewById<TextView>(R.id.list_cell_pop_up_account_list_balance_tv)
            accountTv.text = context.resources.getString(R.string.Me)
            balanceTv.text = ""
            mlistLyo.addView(cellView)

            cellView.setOnClickListener {
                callback.accountSelected(result.parentAccountId!!)
                popupWindow.dismiss()
            }
        }

        // Handle touch Closes the window
        popupView.setOnTouchListener { v, event ->
            popupWindow.dismiss()
            // Returning true consumes the touch that dismisses the window.
            true
        }
    }
}
