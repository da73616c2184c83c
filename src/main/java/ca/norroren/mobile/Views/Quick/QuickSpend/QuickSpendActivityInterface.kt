/*
 * Callbacks the quick spend presenter uses to report accounts and transfer results to the screen.
 */
package ca.norroren.mobile.Views.Quick.QuickSpend

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.Accounts

interface QuickSpendActivityInterface {
    fun enableHistory(body: Accounts.Return?)

    fun transferSuccess()

    fun transferFail()
}
