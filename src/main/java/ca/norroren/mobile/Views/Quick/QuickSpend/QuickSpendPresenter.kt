/*
 * Records a spending amount for a child through the API and, when an image path is given, uploads
 * that photo against the payment id the server returns. Each request runs on the io scheduler and
 * its result is delivered on the Android main thread, so every view callback happens there.
 * getAccounts is a separate lookup that only passes a successful body to the view.
 */
package ca.norroren.mobile.Views.Quick.QuickSpend

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.TrackSpending.TrackSpending
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File

class QuickSpendPresenter(val mView: QuickSpendActivityInterface, val mApi: APIs) : QuickSpendPresenterInterface{

    override fun transfer(childId: String?, amount: Double, note: String, imagePath: String?) {
        var req: TrackSpending.Request = TrackSpending().Request()
        req.amount = amount
        req.reason = note

        // childId must be non-null here, because !! throws before any request is sent.
        mApi.trackSpending(childId!!,req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // With a photo, success is not reported here; uploadPhoto reports the
                        // result once the upload finishes.
                        if (imagePath != null) {
                            var paymentId = response.body()?.result?.paymentId
                            if (paymentId != null) {
                                uploadPhoto(imagePath, paymentId)
                            }
                        } else {
                            mView.transferSuccess()
                        }

                    } else {
                        mView.transferFail()
                    }
                }, { throwable ->
                    mView.transferFail()
                    DebugUtility.PiggyLog(throwable.message)
                })
    }

    fun uploadPhoto(imagePath: String,paymentId: String){
        val file = File(imagePath)
        // Takes the text after the last dot, so "receipt.PNG" gives "PNG". dropLastWhile drops
        // trailing empty pieces, so "a.jpg." still gives "jpg".
        var type = file.name.split(".").dropLastWhile { it.isEmpty() }.toTypedArray().last()
        val photo = RequestBody.create(MediaType.parse("image/*"), file)
        // Content type from the file extension, JPEG by default
        type = when(type.toLowerCase()){
            "jpg" -> "image/jpeg"
            "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            else -> "image/jpeg"
        }
        // The upload's success or failure ends the transfer with exactly one view callback.
        mApi.uploadSpendingPhoto(type,paymentId,photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView.transferSuccess()
                },{
                    mView.transferFail()
                })
    }

    /**
     * Errors and unsuccessful responses are ignored, so the view is only updated when the accounts
     * arrive.
     */
    override fun getAccounts(childId: String) {
        mApi.getAccountsV2(childId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful) {
                        mView.enableHistory(it.body())
                    }
                },{})

    }
}
