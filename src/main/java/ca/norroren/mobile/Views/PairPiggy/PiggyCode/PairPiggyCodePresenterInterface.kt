/*
 * Contract the pairing-code screen uses to fetch codes, format them and poll pairing status.
 */
package ca.norroren.mobile.Views.PairPiggy.PiggyCode

interface PairPiggyCodePresenterInterface {
    fun getPairingCode(childUid: String)
    fun checkPiggy(mChildUid: String)
    fun stopChecking()
    fun getParsedPairingCode(code: Int) : String
}
