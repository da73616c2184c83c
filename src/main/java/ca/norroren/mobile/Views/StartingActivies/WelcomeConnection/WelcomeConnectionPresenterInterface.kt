/*
 * Submit-code contract that WelcomeConnectionPresenter implements for the connection screen.
 */
package ca.norroren.mobile.Views.StartingActivies.WelcomeConnection

interface WelcomeConnectionPresenterInterface {
    fun senRequest(pin:String)

}
