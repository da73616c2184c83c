/*
 * Dagger component that injects the swipe-game activity, combining its module with bindings from
 * the application component.
 */
package ca.norroren.mobile.Views.SwipeGame.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.SwipeGame.SwipeGameActivity

import dagger.Component

@SwipeGameScope
@Component(dependencies = [PiggyApplicationComponent::class], modules = [SwipeGameModule::class])
interface SwipeGameComponent{
    fun inject(activity:SwipeGameActivity)
}
