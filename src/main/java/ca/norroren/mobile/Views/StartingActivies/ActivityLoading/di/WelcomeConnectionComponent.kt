/*
 * Dagger component that injects the welcome connection activity. Its presenter comes from
 * WelcomeConnectionModule, and the API binding that module needs comes from the application
 * component.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.StartingActivies.WelcomeConnection.WelcomeConnectionActivity

import dagger.Component

@WelcomeConnectionScope
@Component(dependencies = [(PiggyApplicationComponent::class)], modules = [(WelcomeConnectionModule::class)])
interface WelcomeConnectionComponent {

    fun inject(activity: WelcomeConnectionActivity)

}
