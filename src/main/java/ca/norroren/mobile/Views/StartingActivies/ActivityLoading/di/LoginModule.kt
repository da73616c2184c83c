/*
 * Dagger module holding one login activity. It builds that activity's LoginPresenter from the
 * activity, the API and the cache manager, and exposes it through the presenter interface.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di

import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.StartingActivies.ActivityLogin.LoginActivity
import ca.norroren.mobile.Views.StartingActivies.ActivityLogin.LoginPresenter
import ca.norroren.mobile.Views.StartingActivies.ActivityLogin.LoginPresenterInterface

import dagger.Module
import dagger.Provides

@LoginScope
@Module
class LoginModule(val activity: LoginActivity) {

    @LoginScope
    @Provides
    fun activity(): LoginActivity {
        return activity
    }

    @LoginScope
    @Provides
    fun presenter(mView: LoginActivity, api: APIs, cacheManager: CacheManager): LoginPresenterInterface {
        return LoginPresenter(mView, api, cacheManager)
    }
}
