/*
 * Callback through which the transfer history screen receives a fetched history result to show.
 */
package ca.norroren.mobile.Views.Balance.TransferHistory

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Account.History

interface TransferHistoryActivityInterface {
    fun displayHistory(result: History.Result?)
}
