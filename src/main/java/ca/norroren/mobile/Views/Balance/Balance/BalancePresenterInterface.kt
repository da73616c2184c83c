package ca.norroren.mobile.Views.Balance.Balance

/**
 * Presenter contract for the balance screen: one call loads data for a child id.
 */
interface BalancePresenterInterface {
    fun getAccounts(childId: String?)
}
