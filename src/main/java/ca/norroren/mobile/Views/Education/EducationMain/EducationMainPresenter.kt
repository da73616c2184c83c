/*
 * Loads education data for a child on an IO thread and passes the result to the view on the main
 * thread; errors are only logged.
 */
package ca.norroren.mobile.Views.Education.EducationMain

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EducationMainPresenter: EducationMainPresenterInterface {
    //Properties
    val mView: EducationMainActivityInterface
    val mApi: APIs

    constructor(mView: EducationMainActivityInterface, mApi: APIs){
        this.mView = mView
        this.mApi = mApi
    }

    override fun getEducation(childId: String?){
        // childId must be non-null here even though the parameter allows null, since !! throws
        // before the request is made.
        mApi.getEducation(childId = childId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            val result = response.result!!
                            // The result was unwrapped with !!, so a null result never reaches
                            // setupWithEducation.
                            mView.setupWithEducation(result)
                        },
                        { e ->
                            DebugUtility.PiggyLog(e.message)
                        }
                )
    }
}
