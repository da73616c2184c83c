package ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.di

import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.CreateCustomChoreActivity
import ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.CreateCustomChorePresenter
import ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.CreateCustomChorePresenterInterface

import dagger.Module
import dagger.Provides

/**
 * This is the Dagger module for our [CreateCustomChoreActivity], we annotate with the @Module
 * so that Dagger can use it to retrieve the dependencies needed for
 * this activity to build its object graph.
 */
@Module
class CreateCustomChoreModule(
    val activity: CreateCustomChoreActivity
) {

    /**
     * Exposes the constructor-supplied activity to the graph under the same scope.
     */
    @CreateChoreScope
    @Provides
    fun activity(): CreateCustomChoreActivity {
        return activity
    }

    /**
     * Scoped, so the component hands out one presenter, and that presenter keeps the activity
     * given to the module constructor.
     */
    @CreateChoreScope
    @Provides
    fun presenter(api: APIs, formatManager: FormatManager): CreateCustomChorePresenterInterface {
        return CreateCustomChorePresenter(activity, api, formatManager)
    }
}
