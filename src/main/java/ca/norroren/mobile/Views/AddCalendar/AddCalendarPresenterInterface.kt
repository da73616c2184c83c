/*
 * Presenter contract with no declared members, implemented by AddCalendarPresenter.
 */
package ca.norroren.mobile.Views.AddCalendar

interface AddCalendarPresenterInterface {
}
