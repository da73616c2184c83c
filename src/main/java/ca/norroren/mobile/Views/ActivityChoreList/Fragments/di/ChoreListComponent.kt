/*
 * Dagger component that injects a chore list fragment, combining application-level bindings with
 * the fragment module under the chore list scope.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListFragment

import dagger.Component

@ChoreListScope
@Component(dependencies = [PiggyApplicationComponent::class], modules = [ChoreListModule::class])
interface ChoreListComponent {
    fun inject(frag: ChoreListFragment)
}
