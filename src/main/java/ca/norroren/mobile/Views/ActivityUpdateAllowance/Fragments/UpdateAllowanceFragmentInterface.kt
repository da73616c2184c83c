/*
 * Callback the presenter uses to tell the screen the allowance was saved.
 */
package ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments

interface UpdateAllowanceFragmentInterface {

    fun AllowanceUpdated()
}
