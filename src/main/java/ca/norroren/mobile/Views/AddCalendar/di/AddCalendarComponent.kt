/*
 * Dagger component that takes bindings from the application component and AddCalendarModule, under
 * AddCalendarScope, and injects AddCalendarActivity.
 */
package ca.norroren.mobile.Views.AddCalendar.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.AddCalendar.AddCalendarActivity

import dagger.Component

//Scopes, Components, Modules
@AddCalendarScope
@Component(dependencies = arrayOf(PiggyApplicationComponent::class), modules = arrayOf(AddCalendarModule::class))
interface AddCalendarComponent {
    fun inject(activity: AddCalendarActivity)
}
