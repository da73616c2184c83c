/*
 * Callbacks the presenter invokes on the screen when a chore request finishes.
 */
package ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore

interface CreateCustomChoreActivityInterface {
    fun createChoreSuccess()
    fun reEnableButton()
    fun dismissProgress()

}
