/*
 * Dagger component under AddChoreScope that injects a ChoreTemplatesFragment using only bindings
 * from the application component, with no module.
 */
package ca.norroren.mobile.Views.AddChore.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.AddChore.Fragments.ChoreTemplatesFragment
import dagger.Component

@AddChoreScope
@Component(dependencies = arrayOf(PiggyApplicationComponent::class))
interface ChoreTemplatesFragmentComponent {
    fun inject(frag: ChoreTemplatesFragment)
}
