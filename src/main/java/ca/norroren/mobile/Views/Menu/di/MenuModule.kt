/*
 * Provides menu-scoped Dagger bindings from the activity passed to the constructor: the activity
 * itself, a presenter built on it, and a cache.
 */
package ca.norroren.mobile.Views.Menu.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.Menu.MenuActivity
import ca.norroren.mobile.Views.Menu.MenuActivityInterface
import ca.norroren.mobile.Views.Menu.MenuPresenter
import ca.norroren.mobile.Views.Menu.MenuPresenterInterface
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import javax.inject.Named

@MenuScope
@Module
class MenuModule(val activity: MenuActivity){

    @MenuScope
    @Provides
    fun activity(): MenuActivity {
        return this.activity
    }

    @MenuScope
    @Provides
    fun presenter(activity: MenuActivity, api: APIs): MenuPresenterInterface {
        // The presenter sees the activity only through its view interface, and gets the APIs
        // instance from the parent component.
        return MenuPresenter(activity as MenuActivityInterface, api)
    }

    @MenuScope
    @Provides
    fun cache(@Named("picassoCache") responseCache: Cache): Cache {
        return responseCache
    }
}
