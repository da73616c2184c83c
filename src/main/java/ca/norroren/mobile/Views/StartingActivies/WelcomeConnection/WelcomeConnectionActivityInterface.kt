/*
 * Callbacks the presenter uses to report a send result.
 */
package ca.norroren.mobile.Views.StartingActivies.WelcomeConnection

interface WelcomeConnectionActivityInterface {
    fun sendSuccessful()
    fun sendFail()

}
