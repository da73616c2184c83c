/*
 * View callbacks through which AllocationManagerPresenter delivers a fetched allocation and
 * reports whether an update succeeded or failed.
 */
package ca.norroren.mobile.Views.Allowance.Allocation

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.AllowanceAllocation

interface AllocationManagerActivityInterface {

    fun setAllocation(result: AllowanceAllocation.Result?)

    fun allocationUpdated()

    fun allocationUpdateFail(errorMessage: String?)


}
