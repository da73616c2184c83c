/*
 * Contract the chore screen calls to start loading templates; the results come back later through
 * the view interface.
 */
package ca.norroren.mobile.Views.AddChore

interface AddChorePresenterInterface {
    fun getChoreTemplates()
}
