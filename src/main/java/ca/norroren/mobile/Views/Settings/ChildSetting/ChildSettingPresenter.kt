/*
 * Sends child profile edits, relationship lookups and deletions to the API, and reports each
 * outcome to the settings view. A save with an image path runs the detail update and the avatar
 * upload together and waits for both; a save without one runs only the update. Every request
 * subscribes on the io scheduler and delivers on the main thread, since in RxJava the position of
 * subscribeOn in the chain does not matter.
 */
package ca.norroren.mobile.Views.Settings.ChildSetting

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.UpdateChild
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File

class ChildSettingPresenter(val mView: ChildSettingActivityInterface, val mApi: APIs) : ChildSettingPresenterInterface{
    override fun saveChild(childUid: String,
                           firstname: String,
                           lastname: String,
                           gender: Int,
                           locale: String?,
                           timezone: String?,
                           birthday: String?,
                           relationship: CharSequence?,
                           mImagePath: String?) {
        val child = UpdateChild()
        // birthday, locale and timezone must be non-null, because !! throws before any request is
        // sent. gender goes out as text, so 2 becomes "2", and a null relationship becomes the
        // text "null".
        val req = child.Request(
                firstname,
                lastname,
                gender.toString(),
                birthday!!,
                relationship.toString(),
                locale!!,
                timezone!!
        )
        if (mImagePath != null){
            val file = File(mImagePath)
            // Extension to content type works like this: "avatar.png" gives "png", which maps to
            // image/png, while "photo.heic" falls to the image/jpeg default.
            var type = file.name.split(".").dropLastWhile { it.isEmpty() }.toTypedArray().last()
            val photo = RequestBody.create(MediaType.parse("image/*"), file)
            // Content type from the file extension, JPEG by default
            type = when(type.toLowerCase()){
                "jpg" -> "image/jpeg"
                "jpeg" -> "image/jpeg"
                "png" -> "image/png"
                else -> "image/jpeg"
            }

            // Update the details and upload the avatar together
            Observable.zip(mApi.updateChild(childUid, req),
                    mApi.uploadChildAvatar(childUid, type, photo),
                    BiFunction { t1, t2 -> Pair(t1, t2) })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            {(a,b) ->
                                mView.dismissProgress()
                                // Only the update's result reaches the view; the avatar upload's
                                // response is discarded.
                                mView.updateFinished(a.result)
                            },
                            {
                                // On failure the view only has its progress dismissed, and the
                                // error message is logged.
                                mView.dismissProgress()
                                DebugUtility.PiggyLog(it.message)
                            }
                    )
        }else{
            // This path only checks for an emission, not an HTTP status, and passes the result
            // straight to the view.
            mApi.updateChild(childUid, req)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            {
                                // Here the result is delivered before progress is dismissed, which
                                // is the reverse order of the photo branch.
                                mView.updateFinished(it.result)
                                mView.dismissProgress()
                            },
                            {
                                DebugUtility.PiggyLog(it.message)
                                mView.dismissProgress()
                            }
                    )
        }
    }
    /**
     * Labels are set only on success. Errors are only logged, so the view gets no failure
     * callback.
     */
    override fun getRelationsip() {
        mApi.getRelationship().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mView.setupRelationshipLabels(it.result)
                        },
                        {
                            DebugUtility.PiggyLog(it.message)
                        }
                )
    }
    /**
     * On error this only logs, and the view gets neither a failure callback nor dismissProgress.
     */
    override fun deletePiggy(childUid: String) {
        mApi.deletePiggy(childUid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            mView.piggyDeleted()
                        }
                ) {
                    DebugUtility.PiggyLog(it.message)
                }
    }
    /**
     * A non-successful HTTP response and a thrown error both end in childDeleteFail, so the view
     * always gets exactly one outcome.
     */
    override fun removeChild(mChildUid: String) {
        mApi.deleteChild(mChildUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if(response.isSuccessful){
                        mView.childDeleted()
                    }else{
                        mView.childDeleteFail()
                    }
                },{
                    DebugUtility.PiggyLog(it.message)
                    mView.childDeleteFail()
                })
    }
}
