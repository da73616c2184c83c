/*
 * Presenter contract with a single call that starts loading a child's goal data.
 */
package ca.norroren.mobile.Views.Goal.Goal

interface GoalPresenterInterface {
    fun getGoal(childId : String?)
}
