/*
 * Lists the presenter's callbacks to its view: page data loaded, save finished, and a save refused
 * over an unpaid balance.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceManager

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.Allowance
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.AllowanceAllocation

interface AllowanceManagerActivityInterface
{
    fun setupWithAllowance(allowance: Allowance.Result, allocation: AllowanceAllocation.Result)
    fun saved()
    fun unpaidBalance()
}
