/*
 * Two entry points the login screen calls with an e-mail and a password.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLogin

interface LoginPresenterInterface {
    fun signIn(email: String, password: String)
    fun signUp(email: String, password: String)
}
