/*
 * A Dagger module that supplies the pair-piggy onboarding activity and its presenter within
 * OnBoardingPairPiggyScope. activity() returns the activity given to the constructor. Dagger then
 * passes that activity, along with an APIs instance from the parent component, into presenter().
 */
package ca.norroren.mobile.Views.OnboardingChildPairPiggy.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.Menu.di.OnBoardingPairPiggyScope
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.OnboardinPairPiggy
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.OnboardinPairPiggyInterface
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.OnboardinPairPiggyPresenter
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.OnboardinPairPiggyPresenterInterface

import dagger.Module
import dagger.Provides

@Module
class OnboardingPairPiggyModule(val activity : OnboardinPairPiggy) {


    @OnBoardingPairPiggyScope
    @Provides
    fun activity(): OnboardinPairPiggy {
        return activity
    }


    @OnBoardingPairPiggyScope
    @Provides
    fun presenter(activity: OnboardinPairPiggy, mApi: APIs): OnboardinPairPiggyPresenterInterface {

        // The cast requires the activity to implement OnboardinPairPiggyInterface. Because of the
        // scope annotation, each component reuses one presenter.
        return OnboardinPairPiggyPresenter(activity as OnboardinPairPiggyInterface,mApi)

    }


}
