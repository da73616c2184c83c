/*
 * Runs the menu's three network requests on the io scheduler and delivers each result to the view
 * on the main thread. getShareLink always answers through shareApp, passing null on error.
 * fetchProfile calls updateProfile only for a successful HTTP response and just logs errors.
 * deleteNotification calls pushTokenDeleted on both outcomes, so sign-out never waits on the
 * server's answer.
 */
package ca.norroren.mobile.Views.Menu

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MenuPresenter(val mView: MenuActivityInterface, val mApi: APIs) : MenuPresenterInterface {


    override fun getShareLink() {

        mApi.tellAFriendLink()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView.shareApp(it.result?.url)
                },{
                    mView.shareApp(null)
                }
                )


    }
    override fun fetchProfile() {

        mApi.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // An unsuccessful response is dropped without a callback, so the cached
                    // profile stays on screen.
                    if (it.isSuccessful) {
                        val profileResponse = it.body()
                        mView.updateProfile(profileResponse!!.result)

                    }
                }, { error ->
                    DebugUtility.PiggyLog(error.message)
                })
    }

    override fun deleteNotification() {

        mApi.deleteFCMToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mView.pushTokenDeleted() }, { mView.pushTokenDeleted() })
    }
}
