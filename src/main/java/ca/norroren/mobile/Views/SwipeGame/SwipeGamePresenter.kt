/*
 * Sends swipe-game payments to the API, running requests on an IO thread and handling results on
 * the main thread. A single-coin swipe only logs its outcome, while a pay-all success also calls
 * back the view through moneySent. Errors on either path are logged and never reported to the
 * view.
 */
package ca.norroren.mobile.Views.SwipeGame

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.PiggyPay.PayAllowance
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.PiggyPay.PiggyPay

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SwipeGamePresenter(val mView:SwipeGameActivityInterface, val mApi: APIs): SwipeGamePresenterInterface {
    override fun swipeCoinToPiggy(childId: String?, coinvalue: Double, b: Boolean) {
        val request = PayAllowance().SwipeRequest();
        request.amount = coinvalue;
        request.lastCoin = b;
        // childId must be non-null, because !! throws before any request is built into a call.
        mApi.swipeAllowance(childId!!, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            DebugUtility.PiggyLog("payed");
        }, {
            DebugUtility.PiggyLog(it.message);
        })
    }

    override fun payAll(childId: String?, balance: Double, b: Boolean) {
        val request = PiggyPay().Request();
        request.amount = balance;
        // Unlike the swipe path, b sets the interactive flag here rather than lastCoin.
        request.interactive = b;
        mApi.piggyPay(childId!!, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            DebugUtility.PiggyLog("payed");
            mView.moneySent();
        }, {
            DebugUtility.PiggyLog(it.message);
        })
    }
}
