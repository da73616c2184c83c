/*
 * Dagger component for the pairing-code screen. It takes APIs and the named cache from
 * PiggyApplicationComponent and injects PairPiggyCodeActivity.
 */
package ca.norroren.mobile.Views.PairPiggy.PiggyCode.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.PairPiggy.PiggyCode.PairPiggyCodeActivity

import dagger.Component

@PairPiggyCodeScope
@Component(dependencies = arrayOf(PiggyApplicationComponent::class), modules = arrayOf(PairPiggyCodeModule::class))
interface PairPiggyCodeComponent {
    fun inject(activity: PairPiggyCodeActivity)
}
