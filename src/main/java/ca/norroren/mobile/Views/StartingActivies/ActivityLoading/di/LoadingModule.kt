/*
 * Dagger module built around one loading activity instance. It hands that instance out and wraps
 * it, together with the API, in a LoadingPresenter bound to the presenter interface.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.LoadingActivity
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.LoadingPresenter
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.LoadingPresenterInterface

import dagger.Module
import dagger.Provides

@LoadingScope
@Module
class LoadingModule(val activity: LoadingActivity) {

    @LoadingScope
    @Provides
    fun activity(): LoadingActivity {
        return activity
    }

    @LoadingScope
    @Provides
    fun presenter(activity: LoadingActivity, api: APIs): LoadingPresenterInterface{
        return LoadingPresenter(activity, api)
    }
}
