/*
 * Sends a connection pin to the API and turns the response into one view callback. The request
 * runs on the io scheduler and results are delivered on the main thread, so the view can update
 * its UI directly. A successful response calls sendSuccessful. An error response with a parsable
 * status passes that status's message, and any other failure calls the plain sendFail.
 */
package ca.norroren.mobile.Views.Village.Code

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Connection.SendConnectCode
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Error.APIError

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CodePresenter(val mView: CodeActivityInterface, val mApi: APIs, val mGson: Gson) : CodePresenterInterface {

    override fun senRequest(pin: String) {

        val r = SendConnectCode().Request(pin, true)

        mApi.sendConnectCode(r).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful) {
                        mView.sendSuccessful()

                    } else {
                        // The two checks on errorBody are exclusive, so exactly one failure
                        // callback fires; a null parse result or missing status falls back to
                        // sendFail().
                        if (it.errorBody() != null) {
                            val err = mGson.fromJson(it.errorBody()!!.string(), APIError::class.java)
                            err?.status?.let {
                                mView.sendFail(it.errorMessage)
                            } ?: mView.sendFail()
                        }
                        if (it.errorBody() == null){
                            mView.sendFail()
                        }
                    }
                }, {
                    // Errors raised by the call itself, such as network failures, reach this
                    // handler instead of the response branch.
                    mView.sendFail()
                })
    }
}
