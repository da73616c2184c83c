/*
 * Dagger component scoped to onboarding pairing that injects the OnboardinPairPiggy activity and
 * PairPigletHintFragment, using OnboardingPairPiggyModule and application-component bindings.
 */
package ca.norroren.mobile.Views.Menu.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.OnboardinPairPiggy
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.PairPigletHintFragment
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.di.OnboardingPairPiggyModule
import dagger.Component

@OnBoardingPairPiggyScope
@Component(dependencies = arrayOf(PiggyApplicationComponent::class),
        modules = arrayOf(OnboardingPairPiggyModule::class))
interface OnBoardingPairPiggyComponent{

    fun inject(activity: OnboardinPairPiggy)

    /**
     * The fragment shares scoped objects with the activity only when both are injected from the
     * same component instance.
     */
    fun inject(fragment: PairPigletHintFragment)

}
