/*
 * Dagger component for GoalActivity that combines bindings from PiggyApplicationComponent, such as
 * APIs, with GoalModule's bindings under GoalScope.
 */
package ca.norroren.mobile.Views.Goal.Goal.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Goal.Goal.GoalActivity
import dagger.Component

@GoalScope
@Component(dependencies = arrayOf(PiggyApplicationComponent::class), modules = arrayOf(GoalModule::class))
interface GoalComponent {
    fun inject(activity : GoalActivity)
}
