/*
 * Declares the presenter calls for the custom chore screen. createChore takes nullable asset id,
 * due date, day flags and image path for optional parts, and getIcons requests the template icons.
 */
package ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore

import java.util.Date

interface CreateCustomChorePresenterInterface {

    fun createChore(childUid: String,
                    choreDefinitionID: String,
                    choreAssetId: String?,
                    description: String,
                    oneTime: Boolean,
                    dueDate: Date?,
                    amount: Double,
                    days: Array<Boolean>?,
                    imagePath: String?,
                    isPayable: Boolean)
    fun getIcons()

}
