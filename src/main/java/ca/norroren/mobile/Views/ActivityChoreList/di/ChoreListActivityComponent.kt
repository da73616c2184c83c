/*
 * Dagger component that injects the chore list activity using only bindings exposed by the
 * application component, with no module.
 */
package ca.norroren.mobile.Views.ActivityChoreList.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.ActivityChoreList.ChoreListActivity

import dagger.Component

@ChoreListActivityScope
@Component(dependencies = [PiggyApplicationComponent::class])
interface ChoreListActivityComponent {
    fun inject(activity: ChoreListActivity)

}
