package ca.norroren.mobile.Views.Allowance.AllowanceManager

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.Allowance
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.AllowanceAllocation

/**
 * getPageInfo and updateAllowanceAllocation report results through
 * AllowanceManagerActivityInterface callbacks, not return values. getProgress and
 * getChoreAllowanceWithProgress are plain calculations with no side effects.
 */
interface AllowanceManagerPresenterInterface
{
    /**
     * Request the allowance/allocation for this page instance
     */
    fun getPageInfo(childUid: String)

    /**
     * Returns the chore amount and the remaining allowance for the given progress
     */
    fun getChoreAllowanceWithProgress(progress: Int,
                                      allowanceValue: Double,
                                      progressMax: Int): Pair<Double, Double>

    /**
     * Returns the a progress int for the given dollar value specified
     */
    fun getProgress(amount: Double): Int

    /**
     * Update the target allowance AND allocation and update the view
     */
    fun updateAllowanceAllocation(childUid: String,
                                  allowance: Allowance.Result,
                                  allocation: AllowanceAllocation.Result)
}
