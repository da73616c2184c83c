/*
 * Lets the presenter deliver loaded allowance status and payment confirmation to the screen.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Allowance.AllowanceMain

interface AllowanceMainActivityInterface{
    fun setupWithStatus(result: AllowanceMain.Result?)
    fun moneySent()
}
