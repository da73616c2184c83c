package ca.norroren.mobile.Views.AddChore

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//Business logic performer, also responsible for maintaining the strong reference to mView, so that
//the presporter can call methods from the Activity.
/**
 * Constructor to initialize data fields.
 *
 * @param mView view
 *
 * @param mAPI    client
 */
class AddChorePresenter(val mView: AddChoreActivityInterface, val mAPI: APIs) : AddChorePresenterInterface {

    /**
     * Results are delivered on the main thread because updateTemplates builds fragments and
     * updates the pager. On error the message is only logged, and the pager stays empty.
     */
    override fun getChoreTemplates() {
        mAPI.getChoreTemplates().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> mView.updateTemplates(response.result) },
                {e -> DebugUtility.PiggyLog(e.message)})
    }
}
