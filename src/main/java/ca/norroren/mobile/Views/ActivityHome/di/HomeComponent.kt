package ca.norroren.mobile.Views.ActivityHome.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.ActivityHome.HomeActivity

import dagger.Component

/**
 * <h1>Home Component</h1>
 *
 * <p>
 *     Component which uses the HomeModule and the PiggyApplicationComponent
 * </p>
 */
@HomeScope
@Component(
        dependencies = [PiggyApplicationComponent::class],
        modules = [HomeModule::class]
)
/**
 * HomeModule supplies only the activity and presenter, so PiggyApplicationComponent must expose
 * APIs.
 */
interface HomeComponent
{
    fun inject(activity: HomeActivity)
}
