/*
 * Payment actions the swipe-game screen asks its presenter to perform.
 */
package ca.norroren.mobile.Views.SwipeGame

interface SwipeGamePresenterInterface {
    fun swipeCoinToPiggy(childId: String?, coinvalue: Double, b:Boolean);
    fun payAll(childId: String?, balance: Double, b:Boolean);
}
