/*
 * Dagger component under AddChoreScope that combines the application component's bindings with
 * AddChoreModule to inject an AddChoreActivity.
 */
package ca.norroren.mobile.Views.AddChore.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.AddChore.AddChoreActivity
import dagger.Component

@AddChoreScope
@Component(dependencies = arrayOf(PiggyApplicationComponent::class), modules = arrayOf(AddChoreModule::class))
interface AddChoreComponent {
    fun inject(activity: AddChoreActivity)
}
