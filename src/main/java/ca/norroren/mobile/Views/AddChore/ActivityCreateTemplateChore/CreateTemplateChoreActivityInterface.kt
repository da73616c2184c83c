package ca.norroren.mobile.Views.AddChore.ActivityCreateTemplateChore

/**
 * The interface is what the presenter uses to talk back to wherever instantiates it
 */
interface CreateTemplateChoreActivityInterface {
    fun createChoreSuccess()

    /**
     * Called when the create request fails so the user can save again.
     */
    fun reEnableButton()
}
