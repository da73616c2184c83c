/*
 * Supplies the goal screen's objects to Dagger. The activity given to the constructor is bound as
 * itself and reused as the presenter's view and as TextManager's argument. Each binding is
 * SetGoalScope, so there is one instance per component.
 */
package ca.norroren.mobile.Views.Goal.SetGoal.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.TextManager
import ca.norroren.mobile.Views.Goal.SetGoal.SetGoalActivity
import ca.norroren.mobile.Views.Goal.SetGoal.SetGoalPresenter
import ca.norroren.mobile.Views.Goal.SetGoal.SetGoalPresenterInterface

import dagger.Module
import dagger.Provides

@SetGoalScope
@Module
class SetGoalModule(val activity: SetGoalActivity)
{

    @SetGoalScope
    @Provides
    fun activity() : SetGoalActivity
    {
        return activity
    }

    @SetGoalScope
    @Provides
    fun presenter(activity: SetGoalActivity, api: APIs) : SetGoalPresenterInterface
    {
        return SetGoalPresenter(activity, api)
    }

    @SetGoalScope
    @Provides
    fun textManager(activity: SetGoalActivity): TextManager
    {
        return TextManager(activity)
    }
}
