/*
 * Fetches the user profile for the loading screen and reports the outcome to its view. getProfile
 * runs the request on the IO scheduler and delivers the result on the main thread, and
 * stopGettingProfile cancels it.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoadingPresenter(val mView: LoadingActivityInterface,
                       val mApi: APIs): LoadingPresenterInterface  {
    /**
     * Holds the running request so stopGettingProfile can cancel it; every getProfile call
     * overwrites it.
     */
    private var mProfile: Disposable? = null

    override fun stopGettingProfile() {
        mProfile?.dispose()
    }

    override fun getProfile() {
        mProfile = mApi.getProfile().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            if (response.isSuccessful){
                                // A successful reply whose result is null is still reported as a
                                // failure.
                                if (response.body()!!.result != null)
                                    mView.getProfileSuccess(response.body()!!.result)
                                else
                                    mView.getProfileFail()
                            }else{
                                // Any refusal, 401/403 (the session is no longer valid)
                                // included, leads to sign-in.
                                mView.getProfileFail()
                            }
                        },
                        { error ->
                            mView.getProfileFail()
                            // The view is told of the failure before the error message is logged.
                            DebugUtility.PiggyLog(error.message)
                        })
    }
}
