/*
 * Dagger component that injects UpdateAllowanceFragment, building its objects from
 * UpdateAllowanceModule and from whatever PiggyApplicationComponent exposes, under
 * UpdateAllowanceScope.
 */
package ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.UpdateAllowanceFragment
import dagger.Component

@UpdateAllowanceScope
@Component(dependencies = [PiggyApplicationComponent::class], modules = [UpdateAllowanceModule::class])
interface UpdateAllowanceComponent {
    fun inject(fragment: UpdateAllowanceFragment)
}
