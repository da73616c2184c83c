/*
 * Screen that lists a child's transfer history. onCreate reads the child uid and an optional
 * account id from the intent extras, injects the adapter, presenter and tracker through Dagger,
 * and attaches the adapter to the RecyclerView. Each onResume logs a visit and asks the presenter
 * for history, for one account when an id was passed. displayHistory then replaces the adapter's
 * rows and toggles the empty-state text.
 */
package ca.norroren.mobile.Views.Balance.TransferHistory

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import butterknife.BindView
import ca.norroren.mobile.Application.PiggyApplication
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Account.History
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.Balance.TransferHistory.di.DaggerTransferHistoryComponent
import ca.norroren.mobile.Views.Balance.TransferHistory.di.TransferHistoryModule
import javax.inject.Inject

class TransferHistoryActivity : BaseActivity(),TransferHistoryActivityInterface {
    companion object {
        val ACCOUNT_ID = "accountId"
    }

    @BindView(R.id.activity_transfer_history_rv)
    lateinit var mHistoryListRv: RecyclerView

    @BindView(R.id.activity_transfer_history_no_data)
    lateinit var mNoData:TextView

    @Inject
    lateinit var mAdapter: HistoryListAdapter

    lateinit var mChildUid: String
    private var mAccountId:String ?= null

    @Inject lateinit var mMyControl: TransferHistoryPresenterInterface
    @Inject lateinit var mTracker: TrackerManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_history)
        hideRightBtn()
        setTitle(getString(R.string.History))
        // Extras are read without a null check, so the intent must carry extras that include
        // childuid.
        mChildUid = intent.extras.getString("childuid")
        mAccountId = intent.extras.getString(ACCOUNT_ID)


        // Injection has to finish before the next lines read mAdapter, or that lateinit access
        // throws.
        DaggerTransferHistoryComponent.builder()
                .piggyApplicationComponent((application as PiggyApplication).applicationComponent)
                .transferHistoryModule(TransferHistoryModule(this))
                .build()
                .inject(this)
        mHistoryListRv.layoutManager = LinearLayoutManager(this)
        mHistoryListRv.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        mTracker.visit.childBalances.history(mChildUid)
        // Fetching in onResume rather than onCreate reloads the history each time the screen comes
        // back to the front.
        if(mAccountId !=null){
            mMyControl.getHistory(mChildUid,mAccountId!!)
        }else{
            mMyControl.getHistory(mChildUid)
        }
    }

    override fun displayHistory(result: History.Result?) {
        mAdapter.clear()
        // result must be non-null; a null ledger counts as an empty list, and the no-data text
        // shows when there are zero entries.
        mAdapter.addAll(result!!.ledger ?: emptyList())
        if(result.ledger==null||result.ledger!!.size==0){
            mNoData.visibility = View.VISIBLE
        }else{
            mNoData.visibility = View.GONE
        }
    }
}
