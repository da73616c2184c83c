/*
 * Fetches a pairing code for a child uid and hands it to the view, formats codes as six digits,
 * and polls the server until it reports a paired piggy. Each request runs on the io scheduler and
 * its result is delivered on the Android main thread, so view calls happen there. The polling
 * subscription is kept in mCheck so that stopChecking can cancel it.
 */
package ca.norroren.mobile.Views.PairPiggy.PiggyCode

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class PairPiggyCodePresenter : PairPiggyCodePresenterInterface {
    val mView:PairPiggyCodeActivityInterface
    val mApi:APIs

    public constructor(mView:PairPiggyCodeActivityInterface, mApi:APIs) : super(){
        this.mView = mView
        this.mApi = mApi

    }

    override fun getParsedPairingCode(code: Int): String {
        // Zero-pads to at least six digits: 42 gives "000042". Longer values are not cut: 1234567
        // gives "1234567".
        val formatter = DecimalFormat("000000")
        val code_string = formatter.format(code)
        return code_string
    }

    override fun getPairingCode(childUid: String) {
        // A failed request is only logged, so the view keeps whatever code it last showed.
        mApi.getPairingCode(childUid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    response ->
                    mView.updateCode(response!!)
                },{
                    error ->
                    DebugUtility.PiggyLog(error.message)
                })
    }

    /**
     * Null until checkPiggy runs, so stopChecking does nothing before then.
     */
    private var mCheck: Disposable? = null

    override fun stopChecking() {
        mCheck?.dispose()
    }

    override fun checkPiggy(mChildUid: String) {
        // Poll every second until the server reports a paired piggy, or stopChecking
        mCheck = mApi.hasPiggy(mChildUid)
                .repeatWhen {
                    // Subscribes again one second after each completed request.
                    t -> t.delay(1000, TimeUnit.MILLISECONDS)
                }
                .retryWhen {
                    // A failed request is sent again after one second, so polling continues.
                    e -> e.delay(1000, TimeUnit.MILLISECONDS)
                }
                .takeUntil({
                    // The first response whose body reports a piggy is still emitted before the
                    // stream completes, which ends the repeat loop.
                    it.isSuccessful && it.body()!!.result.hasPiggy
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    response ->
                    if(response.isSuccessful){
                        if(response.body()!!.result.hasPiggy){
                            mView.hasPiggy()
                        }
                    }
                },{
                    error ->
                })

    }
}
