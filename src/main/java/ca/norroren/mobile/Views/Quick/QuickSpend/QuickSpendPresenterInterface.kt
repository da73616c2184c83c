/*
 * Presenter contract for the quick spend screen, covering recording a transfer and loading a
 * child's accounts.
 */
package ca.norroren.mobile.Views.Quick.QuickSpend

interface QuickSpendPresenterInterface {
    fun transfer(childId: String?,
                 amount: Double,
                 note: String,
                 imagePath : String?)

    fun getAccounts(childId: String)

}
