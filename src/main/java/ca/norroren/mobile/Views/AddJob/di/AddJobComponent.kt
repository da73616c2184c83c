/*
 * Dagger component that injects AddJobActivity from AddJobModule and the bindings exposed by
 * PiggyApplicationComponent, within AddJobScope.
 */
package ca.norroren.mobile.Views.AddJob.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.AddCalendar.di.AddJobScope
import ca.norroren.mobile.Views.AddJob.AddJobActivity
import dagger.Component

@AddJobScope
@Component(dependencies = [PiggyApplicationComponent::class], modules = [AddJobModule::class])
interface AddJobComponent {

    fun inject(activity: AddJobActivity)

}
