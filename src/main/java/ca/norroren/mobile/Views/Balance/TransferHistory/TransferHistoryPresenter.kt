/*
 * Fetches transfer history from the API on an IO thread and hands the result list to the view on
 * the main thread. One overload asks for a single account's history, the other for a child's total
 * history. Both use the same pipeline and only log errors, so the view gets no callback when a
 * request fails.
 */
package ca.norroren.mobile.Views.Balance.TransferHistory

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TransferHistoryPresenter: TransferHistoryPresenterInterface {
    val mView: TransferHistoryActivityInterface
    val mApi: APIs

    constructor(mView: TransferHistoryActivityInterface, mApi: APIs){
        this.mView = mView
        this.mApi = mApi
    }

    override fun getHistory(childId: String, accountId: String){
            mApi.getAccountHistory(childId = childId, accountId = accountId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->
                                mView.displayHistory(response.result)
                            },
                            {e ->
                                DebugUtility.PiggyLog(e.message)
                            }
                    )
    }
    override fun getHistory(childId: String?) {
            // childId must be non-null here even though the parameter admits null, since the !!
            // throws before any request is sent.
            mApi.getTotalAccountHistory(childId = childId!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {response ->
                                mView.displayHistory(response.result)
                            },
                            {e ->
                                DebugUtility.PiggyLog(e.message)
                            }
                    )
    }
}
