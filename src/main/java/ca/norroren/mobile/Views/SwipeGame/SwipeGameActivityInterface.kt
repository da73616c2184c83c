/*
 * Callback the presenter invokes after a pay-all request succeeds.
 */
package ca.norroren.mobile.Views.SwipeGame

interface SwipeGameActivityInterface {
    fun moneySent();
}
