/*
 * Supplies the pairing-code screen's objects within PairPiggyCodeScope. The activity passed to the
 * constructor is provided back as itself and as the view for a new PairPiggyCodePresenter. The
 * cache binding re-exposes the application's "picassoCache" as the unnamed Cache.
 */
package ca.norroren.mobile.Views.PairPiggy.PiggyCode.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.PairPiggy.PiggyCode.PairPiggyCodeActivity
import ca.norroren.mobile.Views.PairPiggy.PiggyCode.PairPiggyCodePresenter
import ca.norroren.mobile.Views.PairPiggy.PiggyCode.PairPiggyCodePresenterInterface

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.Cache

@PairPiggyCodeScope
@Module
class PairPiggyCodeModule {

    val activity: PairPiggyCodeActivity

    constructor(activity: PairPiggyCodeActivity) : super() {
        this.activity = activity
    }

    @PairPiggyCodeScope
    @Provides
    fun activity(): PairPiggyCodeActivity {
        return activity
    }

    @PairPiggyCodeScope
    @Provides
    fun presenter(activity: PairPiggyCodeActivity, api:APIs): PairPiggyCodePresenterInterface {
        return PairPiggyCodePresenter(activity, api)
    }

    @PairPiggyCodeScope
    @Provides
    fun cache(@Named("picassoCache") responseCache: Cache): Cache {
        return responseCache
    }

}
