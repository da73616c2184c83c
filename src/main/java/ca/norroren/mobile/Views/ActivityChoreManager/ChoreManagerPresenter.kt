/*
 * Loads a child's full calendar on an IO thread and passes its result to the view's updateList on
 * the main thread; failures are only logged.
 */
package ca.norroren.mobile.Views.ActivityChoreManager

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChoreManagerPresenter (
        val mView: ChoreManagerActivityInterface,
        val mAPI : APIs )
    : ChoreManagerPresenterInterface {

    override fun getList(childId: String?) {
        // A null childId throws here before any request is made.
        mAPI.getCalendarAll(childId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mView.updateList(response.body()!!.result)
                        },
                        { error -> DebugUtility.PiggyLog(error.toString()) }
                )
    }

}
