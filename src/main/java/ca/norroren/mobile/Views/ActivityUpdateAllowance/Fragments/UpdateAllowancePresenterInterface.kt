/*
 * Contract the fragment uses to submit a child's allowance and payday index.
 */
package ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments

interface UpdateAllowancePresenterInterface {
    fun updateAllowance(childUid: String, allowance: Double, mDate: Int)
}
