/*
 * Empty view contract, implemented by AddCalendarActivity, that declares no methods.
 */
package ca.norroren.mobile.Views.AddCalendar

interface AddCalendarActivityInterface
