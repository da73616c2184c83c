/*
 * Posts a new job for a child through the REST API and, when an image path is given, uploads that
 * image as the job's asset once the post succeeds. Each call runs on the io scheduler and returns
 * to the Android main thread before it touches the view. getAccounts separately loads a child's
 * accounts for the view.
 */
package ca.norroren.mobile.Views.AddJob

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Job.Job
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.math.BigDecimal
import java.util.Date
import okhttp3.MediaType
import okhttp3.RequestBody

class AddJobPresenter(val mView: AddJobActivityInterface, val mApi: APIs, val mFormateManager: FormatManager) : AddJobPresenterInterface {

    override fun createJob(childId: String, title: String, reward: Long, time: Date?, accountId: Int?, imagePath: String?) {
        val request = Job().Request()

        if (time != null) {
            request.dueDate = mFormateManager.dateFormat.format(time)
        }
        if (reward > 0){
            // The reward is taken as cents: BigDecimal(1250).movePointLeft(2) gives "12.50", and a
            // reward of zero or less leaves amount unset.
            request.amount = BigDecimal(reward).movePointLeft(2).toString()
        }
        request.description = title
        request.payoutStrategy = accountId

        mApi.postJob(childId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        if (imagePath != null) {
                            // The upload reports the final success or failure to the view, so
                            // progress stays shown until it completes.
                            uploadAsset(response.body()!!.result!!.jobId!!, imagePath)
                        } else {
                            mView.dismissProgress()
                            mView.createJobSuccess()
                        }
                    } else {
                        mView.reEnableButton()
                    }
                }, { e ->
                    DebugUtility.PiggyLog(e.message)
                    mView.reEnableButton()
                })
    }

    private fun uploadAsset(jobId: String, imagePath: String) {
        val file = File(imagePath)
        // The extension is the text after the last dot, so "photo.PNG" gives "PNG"; a name with no
        // dot yields the whole name, which falls through to the JPEG default below.
        val filePathSplit = file.name.split(Regex("\\.")).dropLastWhile { it.isEmpty() }
        val fileExtension = filePathSplit.last()
        var mimeType = "image/jpeg"
        val photo = RequestBody.create(MediaType.parse("image/*"), file)

        when (fileExtension.toLowerCase()) {
            "jpeg" -> {
                mimeType = "image/jpeg"
            }
            "jpg" -> {
                mimeType = "image/jpeg"
            }
            "png" -> {
                mimeType = "image/png"
            }
        }
        mApi.uploadJobAsset(jobId, mimeType, photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mView.dismissProgress()
                    if (response.isSuccessful) {
                        mView.createJobSuccess()
                    } else {
                        mView.reEnableButton()
                    }
                }, { e ->
                    e.message
                    mView.dismissProgress()
                    mView.reEnableButton()
                    DebugUtility.PiggyLog("error", e.message)
                })
    }

    override fun getAccounts(childUid: String) {
        mApi.getAccountsV2(childUid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful)
                        // Unsuccessful responses are ignored, so the view is not called at all.
                        mView.setupWithAccounts(response.body()!!.result)
                }) { e -> DebugUtility.PiggyLog(e.message) }
    }
}
