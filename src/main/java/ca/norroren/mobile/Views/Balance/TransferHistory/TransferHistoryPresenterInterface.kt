/*
 * Lets the view ask for either a child's total history or one account's history.
 */
package ca.norroren.mobile.Views.Balance.TransferHistory

interface TransferHistoryPresenterInterface {
    fun getHistory(childId: String?)

    fun getHistory(childId: String, accountId: String)
}
