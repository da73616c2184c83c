/*
 * Presenter that loads a child's accounts and pending payments in one step and pushes each result
 * to the view. Both requests run on the IO scheduler and are paired by zip. The pair is delivered
 * on the main thread.
 */
package ca.norroren.mobile.Views.Balance.Balance

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.Accounts
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.TrackSpending.Pending
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class BalancePresenter(val mView: BalanceActivityInterface, val mApi: APIs) : BalancePresenterInterface {

    override fun getAccounts(childId: String?) {
        // childId!! throws before any request when the id is null. zip waits for both responses,
        // so an error in either skips both view callbacks and only prints the stack trace.
        Observable.zip(mApi.getAccountsV2(childId!!),
            mApi.getPendingPayments(childId),
            BiFunction<Response<Accounts.Return>,
                    Response<Pending.Response>, Pair<Response<Accounts.Return>, Response<Pending.Response>>>
            { t1, t2 -> Pair(t1, t2) }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ (t1, t2) ->
            if (t1.isSuccessful) mView.setupWithAccounts(t1.body()!!.result)
            // Each response is checked separately, so accounts still show when the pending request
            // returns an error status.
            if (t2.isSuccessful) mView.setupPendings(t2.body()!!.result)
        }, { error -> error.printStackTrace() })
    }

}
