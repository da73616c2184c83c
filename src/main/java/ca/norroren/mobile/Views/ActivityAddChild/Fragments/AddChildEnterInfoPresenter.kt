/*
 * Presenter for the add-child form. Each API call runs on the IO scheduler and delivers its result
 * to the view on the main thread. createChild posts the child's details. If no image path was
 * given, it reports success and hides progress right away. Otherwise it uploads the avatar first
 * and reports success once that upload finishes, whether or not the upload worked. Only a failure
 * to create the child reaches createChildFail.
 */
package ca.norroren.mobile.Views.ActivityAddChild.Fragments

import android.util.Log

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.AddChild

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

class AddChildEnterInfoPresenter(
        val mView: AddChildEnterInfoFragmentInterface,
        val mApi: APIs
) : AddChildEnterInfoPresenterInterface {

    override fun getRelationsip() {
        // On error the failure is only logged, and setupRelationshipLabels is not called at all.
        mApi.getRelationship().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    mView.setupRelationshipLabels(it.result)
                }, { ex: Throwable ->
                    DebugUtility.PiggyLog(ex.message)
                })

    }

    override fun createChild(firstname: String, lastname: String, gender: Int, locale: String?, timezone: String?, birthday: String?, relationship: CharSequence?, imagePath:String?) {
        // A null relationship is sent as an absent value.
        var request = AddChild().Request(firstname = firstname
                , lastname = lastname
                , gender = gender.toString()
                , locale = locale
                , timezone = timezone
                , birthdate = birthday
                , relationship = relationship?.toString()
        )

        mApi.addChild(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    if (imagePath == null) {
                        mView.createChildSuccess(it.result)
                        mView.dismissProgress()
                    } else {
                        uploadAvatar(it.result, imagePath)
                    }
                }, {
            mView.createChildFail()
            Log.d("error", it.message)
        }

        )
    }

    private fun uploadAvatar(childData: AddChild.Result, imagePath: String) {
        var file = File(imagePath)

        // The extension is the text after the last dot: "a.jpg." splits to ["a","jpg",""], the
        // trailing empty piece is dropped, and the result is "jpg". A name with no dot yields the
        // whole name, and an empty name leaves nothing, so last() throws.
        var extention = file.getName().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.last()
        var fileReqBody = RequestBody.create(MediaType.parse("image/*"), file)

        var mimeType = "image/jpeg"
        // Matching ignores case, so "PNG" gives image/png. Any extension not listed keeps the
        // image/jpeg default.
        when (extention.toLowerCase()) {
            "jpg" -> {
                mimeType = "image/jpeg"
            }
            "jpeg" -> {
                mimeType = "image/jpeg"
            }
            "png" -> {
                mimeType = "image/png"
            }
        }

        var childId = childData.childId

        mApi.uploadChildAvatar(childId, mimeType, fileReqBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mView.dismissProgress()
                            mView.createChildSuccess(childData)

                        }, {
                    it.message
                    // By the time the upload runs, the child already exists, so an upload failure
                    // still ends in createChildSuccess with the created child's data.
                    mView.dismissProgress()
                    DebugUtility.PiggyLog("error", it.message)
                    mView.createChildSuccess(childData)
                }
                )

    }

}
