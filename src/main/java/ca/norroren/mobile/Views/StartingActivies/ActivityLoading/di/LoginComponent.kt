/*
 * Dagger component that injects the login activity. APIs and CacheManager, which LoginModule does
 * not provide, must come from the application component.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.StartingActivies.ActivityLogin.LoginActivity

import dagger.Component

@LoginScope
@Component(dependencies = [(PiggyApplicationComponent::class)], modules = [(LoginModule::class)])
interface LoginComponent {

    fun inject(activity: LoginActivity)

}
