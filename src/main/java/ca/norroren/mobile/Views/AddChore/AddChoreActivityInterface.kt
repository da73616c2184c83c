/*
 * Callback the presenter uses to hand fetched chore templates, possibly null, back to the screen.
 */
package ca.norroren.mobile.Views.AddChore

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Chore.ChoreTemplates

interface AddChoreActivityInterface {
    fun updateTemplates(result: ChoreTemplates.Result?)
}
