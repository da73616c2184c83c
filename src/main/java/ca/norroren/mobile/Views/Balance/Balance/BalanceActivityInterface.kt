/*
 * View contract the balance presenter calls back into, once for accounts and once for pending
 * payments, either result possibly null.
 */
package ca.norroren.mobile.Views.Balance.Balance

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Accounts.Accounts
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.TrackSpending.Pending

interface BalanceActivityInterface {
    fun setupWithAccounts(allAccounts: Accounts.Result?)
    fun setupPendings(pending1: Pending.Result?)
}
