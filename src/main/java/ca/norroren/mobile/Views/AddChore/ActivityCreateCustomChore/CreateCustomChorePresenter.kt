/*
 * Builds an add-chore request from the form values and posts it for the given child. If an image
 * path is supplied, the image is then uploaded to the chore id the server returns. Network calls
 * run on the I/O scheduler, and results come back on the Android main thread. Each path ends with
 * dismissProgress on the view, followed by either createChoreSuccess or reEnableButton. The
 * presenter also requests the chore template icons.
 */
package ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore.AddChore

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Date

import okhttp3.MediaType
import okhttp3.RequestBody

class CreateCustomChorePresenter(val mView: CreateCustomChoreActivityInterface,
                                 val mApi: APIs,
                                 val mFormateManager: FormatManager): CreateCustomChorePresenterInterface {

    override fun createChore(childUid: String, choreDefinitionID: String, choreAssetId: String?, description: String, oneTime: Boolean, dueDate: Date?, amount: Double, days: Array<Boolean>?, imagePath: String?, isPayable: Boolean) {

        val request = AddChore().Request()

        // A null due date leaves the request field unset; otherwise the date is formatted with the
        // shared date format.
        dueDate?.let {
            request.dueDate = mFormateManager.dateFormat.format(it)
        }
        // Zero or negative amounts are not sent, so an amount of 0.0 leaves the request's default
        // in place.
        if (amount > 0)
            request.amount = amount
        request.choreAssetId = choreAssetId
        request.choreDefinitionID = choreDefinitionID
        request.description = description
        request.isPayable = isPayable

        // Null day flags leave the field unset; otherwise the flags are copied into a new list in
        // their original order.
        if (days != null) {
            request.days = ArrayList()
            request.days.addAll(days)
        }
        request.oneTime = oneTime


        // Results are observed on the main thread because the callbacks call view methods.
        mApi.createChore(childUid, request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { r ->

                            if (imagePath != null) {
                                // With an image, the view callbacks wait until the upload
                                // finishes, so the progress indicator stays visible across both
                                // requests.
                                val choreId = r.result.choreId
                                uploadAsset(choreId, imagePath)
                            } else {
                                mView.dismissProgress()
                                mView.createChoreSuccess()
                            }
                        },
                        { t ->
                            DebugUtility.PiggyLog(t.message)
                            // The error message is logged, the progress indicator is closed and
                            // the button is re-enabled.
                            mView.dismissProgress()
                            mView.reEnableButton()

                        }
                )
    }


    /**
     * Takes the text after the last dot of the file name as the extension. For "photo.PNG", the
     * split gives ["photo","PNG"], which is lowercased to "png" and mapped to "image/png". A name
     * with no dot, such as "photo", yields "photo" and falls through to "image/jpeg".
     */
    private fun uploadAsset(choreId: String, imagePath: String) {
        val imageFile = File(imagePath)
        val str = imageFile.name

        // dropLastWhile strips trailing empty pieces, so "a.jpg." splits to ["a","jpg",""] and
        // resolves to "jpg".
        val imageType = str.split("\\.".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
        val type = imageType[imageType.size - 1]


        val requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile)


        // Content type from the file extension, JPEG by default
        val contentType: String = when (type.toLowerCase()) {
            "jpg" -> "image/jpeg"
            "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            else -> "image/jpeg"
        }

        // A response that arrives but is not a 2xx status takes the reEnableButton branch, just as
        // a thrown error does.
        mApi.uploadChoreAsset(choreId, contentType, requestFile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { res ->
                            if (res.isSuccessful) {
                                mView.dismissProgress()
                                mView.createChoreSuccess()
                            } else {
                                mView.dismissProgress()
                                mView.reEnableButton()
                            }
                        },
                        { t ->
                            mView.dismissProgress()
                            mView.reEnableButton()
                            DebugUtility.PiggyLog("error", t.message)



                        }
                )

    }


    fun sendAsset(imagePath: String) {
        val imageFile = File(imagePath)
        val str = imageFile.name

        val imageType = str.split("\\.".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
        val type = imageType[imageType.size - 1]


        val requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile)


        val contentType: String = when (type.toLowerCase()) {
            "jpg" -> "image/jpeg"
            "jpeg" -> "image/jpeg"
            "pgn" -> "image/png"
            else -> ""
        }
    }


    /**
     * Fetches the chore template icons off the main thread; errors are written to the debug log.
     */
    override fun getIcons() {
        mApi.getChoreTemplateIcons().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            res ->

                        },
                        {
                            t ->

                            DebugUtility.PiggyLog(t.message)
                        }
                )
    }
}
