/*
 * Fetches the children off the main thread and passes the list to the view on the main thread.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyChildrenPresenter(val mView: MyChildrenFragmentInterface, val mApi: APIs) : MyChildrenPresenterInterface {

    override fun getChildren() {
        mApi.getChildren()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On error only the message is logged, and the view keeps its previous list.
                    val children = it.result.children
                    mView.updateChildren(children)
                }, { throwable -> DebugUtility.PiggyLog("children", throwable.message)})
    }

}
