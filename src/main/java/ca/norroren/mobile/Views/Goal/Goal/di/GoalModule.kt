/*
 * Supplies GoalScope bindings built around the activity passed to the constructor: the activity
 * itself, a TextManager for it, and a GoalPresenter. The presenter uses the activity as its view
 * and takes its APIs from the parent component, since this module does not provide them.
 */
package ca.norroren.mobile.Views.Goal.Goal.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.TextManager
import ca.norroren.mobile.Views.Goal.Goal.GoalActivity
import ca.norroren.mobile.Views.Goal.Goal.GoalPresenter
import ca.norroren.mobile.Views.Goal.Goal.GoalPresenterInterface
import dagger.Module
import dagger.Provides

@GoalScope
@Module
class GoalModule constructor(val activity : GoalActivity){

    @GoalScope
    @Provides
    fun activity() : GoalActivity {
        return activity
    }

    @GoalScope
    @Provides
    fun textManager(activity: GoalActivity) : TextManager{ return  TextManager(activity) }

    @GoalScope
    @Provides
    fun presenter(
            activity : GoalActivity,
            api : APIs
    ) : GoalPresenterInterface {
        // Passing the activity as the view requires GoalActivity to implement
        // GoalActivityInterface.
        return GoalPresenter(activity, api)
    }
}
