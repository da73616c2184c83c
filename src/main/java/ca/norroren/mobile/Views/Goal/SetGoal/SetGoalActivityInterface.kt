/*
 * Callbacks the presenter makes on its screen when a goal update ends.
 */
package ca.norroren.mobile.Views.Goal.SetGoal

interface SetGoalActivityInterface
{
    fun dismissProgress()

    fun updateFinished()
}
