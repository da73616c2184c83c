/*
 * Presenter contract: takes the pin the user entered and sends it.
 */
package ca.norroren.mobile.Views.Village.Code

interface CodePresenterInterface {
    fun senRequest(pin: String)
}
