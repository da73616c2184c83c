/*
 * Fetches a child's topic for a level and hands the result to the view. The request runs on the IO
 * scheduler and the callback on the main thread, so setupWithTopic may touch views; a failure is
 * only logged.
 */
package ca.norroren.mobile.Views.Education.LevelDetail

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LevelDetailPresenter constructor(
        val mView: LevelDetailActivityInterface,
        val mApi: APIs) : LevelDetailPresenterInterface {

    override fun getTopic(childId: String?, level: String?, topic: String?) {
        // The three arguments are asserted non-null, so a null one throws before any request
        // starts.
        mApi.getTopic(childId!!, level!!, topic!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> mView.setupWithTopic(response.result!!) },
                        { e -> DebugUtility.PiggyLog(e.message) }
                )
    }
}
