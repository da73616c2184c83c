/*
 * Sends the allowance chosen on the fragment to the server through the injected APIs and tells the
 * view when the call succeeds.
 */
package ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.Allowance

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UpdateAllowancePresenter(val mView: UpdateAllowanceFragmentInterface, val mApi: APIs): UpdateAllowancePresenterInterface {

    override fun updateAllowance(childUid: String, allowance: Double, date: Int) {
        // The chores amount is always sent as 0.0, and the date argument, the picker's weekday
        // index, becomes cycleStartDay.
        val childrenRequest = Allowance().Request().apply {
            this.allowanceAmount = allowance
            this.choresAmount = 0.0
            this.cycleStartDay = date
        }
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // AllowanceUpdated can start an activity; on error only the message is logged and the view
        // is not called, so the screen stays open.
        mApi.updateAllowance(childUid, childrenRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView.AllowanceUpdated()
                }, {
                    DebugUtility.PiggyLog(it.message)
                })
    }
}
