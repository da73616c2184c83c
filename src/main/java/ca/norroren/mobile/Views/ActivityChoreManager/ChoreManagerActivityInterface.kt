/*
 * View contract for the chore manager screen: receiving calendar results, supplying display text,
 * and opening the add-chore and add-job screens.
 */
package ca.norroren.mobile.Views.ActivityChoreManager

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Calendar.Calendar

interface ChoreManagerActivityInterface {
    fun choreDeleted()
    fun getDayStringFix(): String
    fun updateList(result: Calendar.Result?)
    fun addChore()
    fun addJob()

}
