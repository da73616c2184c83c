/*
 * Dagger module wrapping one welcome connection activity. It provides that instance and a
 * WelcomeConnectionPresenter built from it and the API, bound to the presenter interface.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.StartingActivies.WelcomeConnection.WelcomeConnectionActivity
import ca.norroren.mobile.Views.StartingActivies.WelcomeConnection.WelcomeConnectionPresenter
import ca.norroren.mobile.Views.StartingActivies.WelcomeConnection.WelcomeConnectionPresenterInterface

import dagger.Module
import dagger.Provides

@WelcomeConnectionScope
@Module
class WelcomeConnectionModule(val activity: WelcomeConnectionActivity) {

    @WelcomeConnectionScope
    @Provides
    fun activity(): WelcomeConnectionActivity {
        return activity
    }

    @WelcomeConnectionScope
    @Provides
    fun presenter(activity: WelcomeConnectionActivity, api: APIs): WelcomeConnectionPresenterInterface{
        return WelcomeConnectionPresenter(activity, api)
    }
}
