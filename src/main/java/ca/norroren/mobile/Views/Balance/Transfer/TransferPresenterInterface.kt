/*
 * Actions the transfer screen asks of its presenter: load accounts, send a transfer.
 */
package ca.norroren.mobile.Views.Balance.Transfer

interface TransferPresenterInterface {
    fun getAccounts(childUid: String)
    fun transferMoney(childUid: String, mFromAccountId: String?, mToAccountId: String?, amount: Double, note: String)
}
