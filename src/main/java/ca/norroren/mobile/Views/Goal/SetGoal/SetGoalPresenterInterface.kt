/*
 * Goal actions a view can ask for: fetching one and saving one.
 */
package ca.norroren.mobile.Views.Goal.SetGoal

interface SetGoalPresenterInterface {

    fun getGoal(childId: String?)

    fun setGoal(accountId: String, childId: String, title: String, price: Double, path: String?)

}
