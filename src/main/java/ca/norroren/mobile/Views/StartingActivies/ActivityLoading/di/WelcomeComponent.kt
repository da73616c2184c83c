/*
 * Dagger component that injects the welcome activity using only application component bindings,
 * since it lists no module of its own.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.StartingActivies.ActivityWelcome.WelcomeActivity

import dagger.Component

@WelcomeScope
@Component(dependencies = [(PiggyApplicationComponent::class)])
interface WelcomeComponent {

    fun inject(activity: WelcomeActivity)

}
