/*
 * Fetches, approves and deletes connections through the API. Each call runs on an IO thread and
 * its result is handled on the main thread. Successful fetches go to the view, and a successful
 * approval triggers a new fetch.
 */
package ca.norroren.mobile.Views.Village.Connections

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Connection.ConnectionApprove

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConnectionPresenter(val mView : ConnectionFragmentInterface, val mApi : APIs) : ConnectionPresenterInterface{

    override fun getConnections() {
        mApi.getConnection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only successful responses reach the view; failures and thrown errors leave
                    // the current list as it is.
                    if(it.isSuccessful){
                        mView.loadConnections(it.body())
                    }
                }, {
                    // errors are ignored
                })
    }

    override fun approve(connectionUid: String, accept: Boolean) {
        // The request body carries only the accept flag, so the same call serves both approval and
        // rejection.
        mApi.putConnection(connectionUid,ConnectionApprove().Request().apply { acceptConnection = accept })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.isSuccessful){
                        // Reloads the list so the view shows the connection's new state.
                        getConnections()
                    }
                }, {
                    // errors are ignored
                })
    }

    /**
     * Unlike approve, a successful delete does not call getConnections, so the view's list is not
     * refreshed here.
     */
    override fun delete(connectionUid: String) {
        mApi.deleteConnection(connectionUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.isSuccessful
                }, {
                    // errors are ignored
                })
    }
}
