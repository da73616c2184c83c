/*
 * Fetches a child's accounts on the IO scheduler and hands the response body to the view on the
 * main thread. Errors are only logged, so the view gets no callback when a request fails.
 */
package ca.norroren.mobile.Views.Goal.Goal

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GoalPresenter(
        val mView : GoalActivityInterface,
        val mApi : APIs
) : GoalPresenterInterface {

    override fun getGoal(childId : String?) {
        // childId must be non-null; a null throws here, before any request is made.
        mApi.getAccountsV2(childId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> mView.setupWithGoal(response.body()!!) },
                        { e -> DebugUtility.PiggyLog(e.message) }
                )
    }
}
