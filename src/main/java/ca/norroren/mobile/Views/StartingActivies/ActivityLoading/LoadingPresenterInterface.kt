/*
 * Presenter operations the loading screen uses to start and cancel profile fetching.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading

interface LoadingPresenterInterface {
    fun getProfile()
    fun stopGettingProfile()
}
