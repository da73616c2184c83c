/*
 * Callbacks the transfer presenter uses to hand accounts and transfer outcomes to the screen.
 */
package ca.norroren.mobile.Views.Balance.Transfer

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.Accounts

interface TransferActivityInterface {
    fun setupWithAccounts(result: Accounts.Result?)
    fun transferSuccessed()
    fun transferFail()
}
