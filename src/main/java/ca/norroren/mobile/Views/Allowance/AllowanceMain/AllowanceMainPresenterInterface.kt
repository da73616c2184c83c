/*
 * Operations the allowance screen asks its presenter to perform.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain

interface AllowanceMainPresenterInterface{
    fun getAllowanceStatus(childId: String?)
    fun payAll(childId: String?, balance: Double, interactive: Boolean)
}
