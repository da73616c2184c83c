/*
 * Sends the device's push token to the server: updateFCMToken() builds an Update.Request marked
 * with the Android platform, runs putFCMToken on the IO scheduler and handles the reply on the
 * main thread. Only a successful response calls the view's FCMTokenSet(); an error or an
 * unsuccessful response leaves the view untouched.
 */
package ca.norroren.mobile.Views.ActivityHome

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.FCM.Update

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomePresenter(val api: APIs, val mView: HomeActivityInterface) : HomePresenterInterface{
    override fun updateFCMToken(fcm: String) {
        val request = Update.Request()
        request.deviceToken = fcm
        request.platform = "Android"
        this.api.putFCMToken(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    if(response.isSuccessful) {
                       mView.FCMTokenSet()
                    }
                },
                { error ->

                }
        )
    }
}
