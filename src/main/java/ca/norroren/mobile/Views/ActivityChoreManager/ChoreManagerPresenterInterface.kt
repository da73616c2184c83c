/*
 * Presenter contract that loads a child's chore and job calendar by id.
 */
package ca.norroren.mobile.Views.ActivityChoreManager

interface ChoreManagerPresenterInterface {
    fun getList(childId: String?)
}
