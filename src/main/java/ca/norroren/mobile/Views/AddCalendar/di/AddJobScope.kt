/*
 * Runtime-retained, documented Dagger scope annotation, declared the same way as AddCalendarScope.
 */
package ca.norroren.mobile.Views.AddCalendar.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class AddJobScope
