/*
 * View contract that the presenter calls with a share link, or null.
 */
package ca.norroren.mobile.Views.OnboardingChildPairPiggy

interface OnboardinPairPiggyInterface{

    fun shareApp(url: String?)
}
