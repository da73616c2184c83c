/*
 * Sends the code to the API and turns the outcome into a view callback. The request runs on an io
 * thread, and the result is delivered on the main thread so the view can touch UI. An unsuccessful
 * HTTP response and a stream error both call sendFail, so the view cannot tell them apart.
 */
package ca.norroren.mobile.Views.StartingActivies.WelcomeConnection

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Connection.SendConnectCode

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WelcomeConnectionPresenter(val mView: WelcomeConnectionActivityInterface, val mApi: APIs) : WelcomeConnectionPresenterInterface {

    override fun senRequest(pin:String) {
        //construct request
        val objToSend = SendConnectCode().Request(pin, true)
        //send request
        this.mApi.sendConnectCode(objToSend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A non-2xx status still arrives here, not in the error handler, which is why
                    // isSuccessful is checked.
                    response ->
                    if (response.isSuccessful) {
                        this.mView.sendSuccessful()
                    } else {
                        this.mView.sendFail()
                    }
                }) { this.mView.sendFail() }

    }

}
