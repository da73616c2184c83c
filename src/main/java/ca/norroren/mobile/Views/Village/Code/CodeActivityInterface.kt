/*
 * Callbacks the code presenter uses to report a pin request's outcome.
 */
package ca.norroren.mobile.Views.Village.Code

interface CodeActivityInterface {
    fun sendSuccessful()
    fun sendFail()
    fun sendFail(errorMessage: String?)
}
