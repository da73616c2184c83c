/*
 * Loads and saves a child's allowance allocation through the APIs service. Each request runs on
 * the io scheduler, and its result reaches the view on the Android main thread. getAllocation
 * passes the fetched result to setAllocation. updateAllocation rebuilds a request from the edited
 * splits, then signals allocationUpdated or allocationUpdateFail.
 */
package ca.norroren.mobile.Views.Allowance.Allocation

import ca.norroren.mobile.Support.DebugUtility
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.AllowanceAllocation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AllocationManagerPresenter(val mApi: APIs,
                                 val mView: AllocationManagerActivityInterface)
    :
        AllocationManagerPresenterInterface {

    override fun getAllocation(childId: String?) {

        // The !! throws a NullPointerException on a null childId before any request is made. Fetch
        // errors are only logged, so the view gets no callback on failure.
        mApi.getAllocation(childId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { response ->
                    mView.setAllocation(response.result)

                },
                        {
                            e -> DebugUtility.PiggyLog(e.message)
                        })
    }

    override fun updateAllocation(childUid: String?, allocation: AllowanceAllocation.Result?) {


        //create request object
        val request = AllowanceAllocation().Request()
        // Copies each split's accountUid and percent into a new AllocationRequest, keeping the
        // order. A null allocation throws here, before any network call.
        for (allocationSplit in allocation!!.allocation) {
            val split = AllowanceAllocation().AllocationRequest()
            split.accountUid = allocationSplit.accountUid
            split.allocationPercent = allocationSplit.percent
            request.allocations.add(split)
        }

        mApi.updateAllocation(childUid!!, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { response ->
                    mView.allocationUpdated()
                },
                        {
                            e -> DebugUtility.PiggyLog(e.message)
                            mView.allocationUpdateFail(e.message)
                        })
    }
}
