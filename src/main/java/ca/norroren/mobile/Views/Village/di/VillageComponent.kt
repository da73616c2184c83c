/*
 * Dagger component that injects VillageActivity using VillageModule and the bindings exported by
 * PiggyApplicationComponent, scoped to VillageScope.
 */
package ca.norroren.mobile.Views.Village.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Village.VillageActivity
import dagger.Component

@VillageScope
@Component(dependencies = arrayOf(PiggyApplicationComponent::class), modules = arrayOf(VillageModule::class))
interface VillageComponent {
    fun inject (activity : VillageActivity)
}
