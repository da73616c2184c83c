/*
 * Lets the presenter hand the view account data and calendar results, and tell it when marking a
 * job fails.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.Accounts
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Calendar.CalendarInstance

interface ChoreListFragmentInterface{
    fun setupWithAccounts(result: Accounts.Result?)
    fun setupView(result: CalendarInstance.Result)
    fun markJobFail(errorMessage: String?)
}
