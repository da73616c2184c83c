/*
 * Presenter for the transfer screen: loads a child's accounts and submits transfers through APIs.
 * Each request runs on the io scheduler and its result is delivered to TransferActivityInterface
 * on the Android main thread, so view methods are called on the UI thread.
 */
package ca.norroren.mobile.Views.Balance.Transfer

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Account.Transfer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TransferPresenter(val mView: TransferActivityInterface,
                        val mApi : APIs) : TransferPresenterInterface {
    override fun getAccounts(childUid: String) {

        mApi.getAccountsV2(childUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only successful responses reach the view; a non-successful response produces
                    // no view call, and a stream error is only logged.
                    if (it.isSuccessful)
                    {
                        mView.setupWithAccounts(it.body()!!.result)
                    }
                },{
                    DebugUtility.PiggyLog(it.message)
                })
    }

    override fun transferMoney(childUid: String, mFromAccountId: String?, mToAccountId: String?, amount: Double, note: String) {
        // The source and destination ids may be null and are passed through unchecked.
        val request = Transfer().request()
        request.sourceAccountId = mFromAccountId
        request.destinationAccountId = mToAccountId
        request.transferAmount = amount
        request.description = note

        mApi.transfer(childUid, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mView.transferSuccessed() },
                        {
                            DebugUtility.PiggyLog(it.message)
                            mView.transferFail()
                        })
    }
}
