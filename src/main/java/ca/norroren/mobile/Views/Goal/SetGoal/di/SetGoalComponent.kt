/*
 * Dagger component that injects SetGoalActivity, taking shared bindings such as the API from the
 * application component.
 */
package ca.norroren.mobile.Views.Goal.SetGoal.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Goal.SetGoal.SetGoalActivity

import dagger.Component

@SetGoalScope
@Component(dependencies = arrayOf(PiggyApplicationComponent::class), modules = arrayOf(SetGoalModule::class))
interface SetGoalComponent
{
    fun inject(activity: SetGoalActivity)
}
