/*
 * Callbacks by which the presenter passes the pairing code and paired state to the screen.
 */
package ca.norroren.mobile.Views.PairPiggy.PiggyCode

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.PairingCode

interface  PairPiggyCodeActivityInterface {
    fun updateCode(response: PairingCode.Response)
    fun hasPiggy()
}
