/*
 * Sends the allowance status and payment requests through APIs on the io scheduler and reports
 * results to the view on the main thread. Only successful responses reach the view; unsuccessful
 * ones are dropped, and errors are only logged.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.PiggyPay.PayAllowance

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class AllowanceMainPresenter(val mView: AllowanceMainActivityInterface, val mApi: APIs) : AllowanceMainPresenterInterface {
    /**
     * A null childId makes no request and no callback.
     */
    override fun getAllowanceStatus(childId: String?) {
        if (childId != null) {
            mApi.getAllowanceStatus(childId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        if (it.isSuccessful) {
                            // The body must be present; its result is passed on, and
                            // setupWithStatus accepts it as nullable.
                            mView.setupWithStatus(it.body()!!.result)
                        }
                    },
                            object : Consumer<Throwable> {
                                override fun accept(t: Throwable) {
                                    DebugUtility.PiggyLog(t.message)
                                }
                            })
        }
    }

    /**
     * childId must be non-null; the request carries balance as its amount along with the
     * interactive flag.
     */
    override fun payAll(childId: String?, balance: Double, interactive: Boolean) {
        val request = PayAllowance().PayRequest()
        request.amount = balance
        request.interactive = interactive
        mApi.payAllowance(childId!!, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            if (it.isSuccessful) {
                DebugUtility.PiggyLog("payed")
                // moneySent fires only after a successful response.
                mView.moneySent()
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                DebugUtility.PiggyLog(t.message)
            }
        })
    }
}
