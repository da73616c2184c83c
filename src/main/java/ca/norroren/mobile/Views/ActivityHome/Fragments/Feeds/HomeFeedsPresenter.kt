/*
 * Calls the feed API on an IO thread and handles each result on the Android main thread. getFeed
 * passes the response's result, null or not, to the view's updateFeed. deleteFeed only logs
 * failures, so the view is never told whether a delete succeeded, and it has already removed the
 * row. Stream errors from both calls are logged under the "feed" tag rather than shown to the
 * user.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeFeedsPresenter (
        val mView: HomeFeedsFragmentInterface,
        val mApi: APIs): HomeFeedsPresenterInterface {

    override fun getFeed() {
        mApi.getFeed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({r->
                    mView.updateFeed(r.result) },
                        {e -> DebugUtility.PiggyLog("feed", e.message)})
    }


    override fun deleteFeed(feedId: String) {
        mApi.deleteFeed(feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    if(!response.isSuccessful) {
                        // An unsuccessful HTTP status comes through as a normal response instead
                        // of an error, so it is checked and logged here.
                        DebugUtility.PiggyLog("feed", response.message())
                    }
                }, { e ->
                    DebugUtility.PiggyLog("feed", e.message)
                })
    }
}
