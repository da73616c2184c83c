/*
 * Single-method contract implemented by HomePresenter, which uploads the given push token.
 */
package ca.norroren.mobile.Views.ActivityHome

interface HomePresenterInterface {
    fun updateFCMToken(fcm: String)
}
