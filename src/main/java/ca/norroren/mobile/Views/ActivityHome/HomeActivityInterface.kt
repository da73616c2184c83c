package ca.norroren.mobile.Views.ActivityHome

/**
 * Contract HomeActivity implements: opening the menu, a token-set callback and setting the title.
 */
interface HomeActivityInterface {

    fun startMenu()
    fun FCMTokenSet()
    fun setTItle(title: String)
}
