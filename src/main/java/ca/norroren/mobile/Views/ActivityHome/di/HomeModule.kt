/*
 * Gives the Home screen's Dagger component the activity handed to this module and a presenter
 * built from it and the injected APIs, each held once per component through the home scope.
 */
package ca.norroren.mobile.Views.ActivityHome.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.ActivityHome.HomeActivity
import ca.norroren.mobile.Views.ActivityHome.HomePresenter
import ca.norroren.mobile.Views.ActivityHome.HomePresenterInterface

import dagger.Module
import dagger.Provides

/**
 * <h1>Home Module</h1>
 *
 * <p>
 *     The object which is responsible for dependency injection
 * </p>
 */

@Module
class HomeModule (val activity: HomeActivity)
{

    @HomeScope
    @Provides
    fun activity(): HomeActivity
    {
        return activity
    }


    @HomeScope
    @Provides
    fun presenter(apis: APIs, activity: HomeActivity): HomePresenterInterface
    {
        return HomePresenter(apis, activity)
    }
}
