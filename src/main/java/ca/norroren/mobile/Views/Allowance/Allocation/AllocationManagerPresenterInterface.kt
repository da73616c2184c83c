/*
 * Operations the allocation screen calls on its presenter to load and save a child's allocation.
 */
package ca.norroren.mobile.Views.Allowance.Allocation

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.AllowanceAllocation

interface AllocationManagerPresenterInterface {

    fun getAllocation(childId: String?)

    fun updateAllocation(mChildUid: String?, mAllocation: AllowanceAllocation.Result?)

}
