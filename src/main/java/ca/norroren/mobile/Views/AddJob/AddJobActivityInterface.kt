/*
 * Callbacks through which the job presenter reports the creation outcome and loaded accounts to
 * the screen.
 */
package ca.norroren.mobile.Views.AddJob

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.Accounts

interface AddJobActivityInterface {
    fun createJobSuccess()
    fun reEnableButton()
    fun dismissProgress()

    fun setupWithAccounts(result: Accounts.Result?)
}
