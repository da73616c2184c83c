/*
 * Presenter implementing AddCalendarPresenterInterface, currently with no state or behaviour.
 */
package ca.norroren.mobile.Views.AddCalendar

class AddCalendarPresenter: AddCalendarPresenterInterface {
}
