package ca.norroren.mobile.Views.AddChore.ActivityCreateTemplateChore

/**
 * The interface is what our activity uses to talk to the presenter
 */
interface CreateTemplateChorePresenterInterface {
    /**
     * childId may be null in the signature, but the presenter requires it non-null.
     */
    fun createChore(childId: String?,
            choreDefinitionId: String,
            choreAssetId: String?,
            b: Boolean, nothing: Void?,
            description: String,
            dates: Array<Boolean>,
            isPayable: Boolean)
}
