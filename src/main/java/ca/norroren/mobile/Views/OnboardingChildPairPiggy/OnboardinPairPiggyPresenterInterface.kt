/*
 * Presenter contract: getShareLink starts an asynchronous fetch whose outcome arrives through the
 * view's shareApp.
 */
package ca.norroren.mobile.Views.OnboardingChildPairPiggy

interface OnboardinPairPiggyPresenterInterface{

    fun getShareLink()
}
