/*
 * Dagger component for the feeds screen in FeedsScope, taking shared bindings from
 * PiggyApplicationComponent and screen bindings from FeedsModule.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.HomeFeedsFragment
import dagger.Component

@FeedsScope
@Component(dependencies = [PiggyApplicationComponent::class], modules = [FeedsModule::class])
interface FeedsComponent{
    fun inject(fragment: HomeFeedsFragment)
}
