/*
 * Saves the parent's profile through APIs and reports the outcome to the view. saveProfile builds
 * a Profile request from its arguments; when an image path is given, it also uploads the avatar
 * and waits for both calls. Network work runs on the io scheduler and view callbacks on the main
 * thread, and progress is dismissed before anything else happens.
 */
package ca.norroren.mobile.Views.Settings.ParentSetting

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.User.Profile

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

class ParentSettingPresenter(val mView:ParentSettingActivityInterface, val mApi:APIs):ParentSettingPresenterInterface {

    override fun saveProfile(firstName: String, lastName: String, email: String, locale: String?, timezone: String?, imagePath:String?, countryCode:String?) {
        val request = Profile().Request().apply {
            this.firstName = firstName
            this.lastName = lastName
            this.contact = email
            this.locale = locale
            this.timezone = timezone
            this.countryCode = countryCode
        }
        // With no image, only the profile request is sent, and its result, which may be null, goes
        // to the view.
        if (imagePath == null) {
            mApi.saveProfile(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        mView.dismissProgress()
                        mView.profileSaved(response.result)
                    }, { e ->
                        mView.dismissProgress()
                        // A failure only dismisses progress and logs the message; the view gets no
                        // error callback.
                        DebugUtility.PiggyLog(e.message)
                    })
        } else {
            val file = File(imagePath)
            // content type is chosen from the file extension, defaulting to JPEG
            val type:String = when(file.name.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.last().toLowerCase()){
                "png" -> "image/png"
                else -> "image/jpeg"
            }
            val filePart = RequestBody.create(MediaType.parse("image/*"), file)
            // zip pairs the two results, so success fires only after both calls emit. An error in
            // either call goes to the error handler, and the avatar's Unit result is dropped.
            Observable.zip(mApi.saveProfile(request),
                    mApi.uploadProfileAvatar(type, filePart),
                    BiFunction <Profile.Response,Unit,Pair<Profile.Response,Unit>>{response1, response2 ->  Pair(response1,response2)}
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ (response1, _) ->
                        mView.dismissProgress()
                        mView.profileSaved(response1.result)
                    }, { e ->
                        mView.dismissProgress()
                        DebugUtility.PiggyLog(e.message)
                    })
        }
    }
}
