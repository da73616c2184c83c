/*
 * Runtime-retained Dagger scope that marks the add-calendar component and its module's binding.
 */
package ca.norroren.mobile.Views.AddCalendar.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class AddCalendarScope
