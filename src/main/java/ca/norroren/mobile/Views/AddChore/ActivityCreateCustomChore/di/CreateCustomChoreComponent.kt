/*
 * Declares the Dagger component that injects CreateCustomChoreActivity. It builds the graph from
 * CreateCustomChoreModule and from bindings exported by PiggyApplicationComponent, and shares
 * scoped objects per CreateChoreScope.
 */
package ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.CreateCustomChoreActivity

import dagger.Component

/**
 * Component for the [CreateCustomChoreActivity].
 */
@CreateChoreScope
@Component(modules = [(CreateCustomChoreModule::class)], dependencies = [(PiggyApplicationComponent::class)])
interface CreateCustomChoreComponent {
    fun inject(activity: CreateCustomChoreActivity)
}
