/*
 * Lets the education screen request its data for a given child.
 */
package ca.norroren.mobile.Views.Education.EducationMain

interface EducationMainPresenterInterface {
    fun getEducation(childId: String?)
}
