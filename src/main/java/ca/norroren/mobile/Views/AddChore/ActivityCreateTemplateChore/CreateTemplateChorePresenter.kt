/*
 * Sends a request to create a recurring chore and reports the outcome to its view. createChore
 * copies its arguments into an AddChore request and posts it through the API on the io scheduler.
 * It then switches back to the main thread. On success it calls createChoreSuccess; on any error
 * it calls reEnableButton and logs the error message.
 */
package ca.norroren.mobile.Views.AddChore.ActivityCreateTemplateChore

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore.AddChore

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for the CreateTemplateChoreActivity
 */
class CreateTemplateChorePresenter(
        val mView: CreateTemplateChoreActivityInterface,
        val mApi: APIs): CreateTemplateChorePresenterInterface {

    override fun createChore(childId: String?,
                              choreDefinitionId: String,
                              choreAssetId: String?,
                              b: Boolean,
                              nothing: Void?,
                              description: String,
                              dates: Array<Boolean>,
                              isPayable: Boolean) {
        /**
         * Request object describing the recurring chore to create.
         */
        val request = AddChore().Request()
        // oneTime is forced to false, and the day flags are copied element by element into a fresh
        // list, so later edits to the dates array don't reach the request.
        request.apply {
            oneTime = false
            this.choreAssetId = choreAssetId
            this.choreDefinitionID = choreDefinitionId
            this.description = description
            days = arrayListOf()
            days!!.addAll(dates)
            this.isPayable = isPayable
        }

        // A null childId throws here, before any request is sent.
        mApi.createChore(childId!!, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (
                        {
                            mView.createChoreSuccess()
                        },
                        { throwable: Throwable ->
                            mView.reEnableButton()

                            DebugUtility.PiggyLog(throwable.message)
                        }
                )
    }
}
