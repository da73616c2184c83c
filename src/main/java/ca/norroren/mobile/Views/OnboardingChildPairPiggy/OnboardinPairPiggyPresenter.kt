/*
 * Fetches a tell-a-friend link from the API on an IO thread and delivers it to the view on the
 * main thread. A failed call, or a response with no result, reaches the view as null.
 */
package ca.norroren.mobile.Views.OnboardingChildPairPiggy

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OnboardinPairPiggyPresenter
constructor(val mView: OnboardinPairPiggyInterface,
            val mApi: APIs): OnboardinPairPiggyPresenterInterface{

    override fun getShareLink() {
        mApi.tellAFriendLink().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView.shareApp(it.result?.url)
                },{
                    mView.shareApp(null)
                })
    }
}
