/*
 * Saves a goal's title and target amount through the account API, then uploads an image for it if
 * one is given, with results handled on the main thread. setGoal sends the update, and only on a
 * successful response does it either chain into uploadAsset or finish directly. Every outcome
 * dismisses the view's progress indicator, but only a completed save, plus the upload when there
 * is one, calls updateFinished.
 */
package ca.norroren.mobile.Views.Goal.SetGoal

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.AccountsUpdate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

class SetGoalPresenter(val mView: SetGoalActivityInterface, val mApi: APIs): SetGoalPresenterInterface
{
    override fun getGoal(childId: String?)
    {
        // childId must be non-null, because the !! throws before any request is made.
        mApi.getGoal(childId!!).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { data ->


            },
            { e -> DebugUtility.PiggyLog(e.message) })
    }

    override fun setGoal(accountId: String, childId: String, title: String, target: Double, path: String?)
    {
        // Only the name and target are set here; other request fields keep whatever the Request
        // constructor gives them.
        val putFields = AccountsUpdate().Request()
        putFields.accountName = title
        putFields.targetAmount = target

        mApi.putAccount(childId, accountId,putFields).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
            { data ->

                if (data.isSuccessful)
                {
                    // With an image path the progress indicator stays up, and uploadAsset
                    // dismisses it when the upload ends.
                    if (path != null)
                    {
                        uploadAsset(accountId, childId, path)
                    }
                    else
                    {
                        mView.dismissProgress()
                        mView.updateFinished()
                    }
                }
                else
                {
                    // An unsuccessful HTTP response dismisses progress without calling
                    // updateFinished, so the view is not told the save completed.
                    mView.dismissProgress()
                }

            },
            { e ->

                mView.dismissProgress()
                DebugUtility.PiggyLog(e.message)

            })
    }

    fun uploadAsset(accountId: String, childId: String, imagePath: String)
    {
        val regex = """\.""".toRegex()
        val file = File(imagePath)
        // Trailing empty parts are dropped, so the extension is the last non-empty part
        val fileName = file.name.split(regex).dropLastWhile { it.isEmpty() }.toTypedArray()

        // For example, "goal.PNG" gives ext "PNG", which matches "png" below. A name with no dot,
        // such as "goal", gives the whole name as ext, so it keeps the jpeg default, as does any
        // other extension.
        val ext = fileName[fileName.size - 1]

        val fileToUpload = RequestBody.create(MediaType.parse("image/*"), file)

        var mimeType = "image/jpeg"

        when (ext.toLowerCase())
        {
            "png" -> mimeType = "image/png"
            "jpg", "jpeg" -> mimeType = "image/jpeg"
        }

        mApi.uploadAccountAsset(childId, accountId, mimeType, fileToUpload).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(

        {
            // The response value is ignored, so any completed call counts as a finished upload.
            mView.dismissProgress()
            mView.updateFinished()

        },

        { e ->


            mView.dismissProgress()
            DebugUtility.PiggyLog("error",e.message)

        })
    }
}
