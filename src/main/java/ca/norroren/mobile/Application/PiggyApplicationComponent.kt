/*
 * Roots the dependency graph: Dagger generates an implementation combining the six listed modules,
 * and each getter returns its one shared instance. ContextModule and FormatModule take constructor
 * arguments, so their instances must be supplied when the component is built.
 */
package ca.norroren.mobile.Application

import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.Tracker.TrackerManager
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import dagger.Component
import javax.inject.Singleton

@Component( modules = [(APIModule::class), (PicassoModule::class), (FormatModule::class), (CacheModule::class), (TrackerModule::class), (ChildDataModule::class) ])
@Singleton
interface PiggyApplicationComponent{
    fun getTrackerManager(): TrackerManager
    fun getCacheManager(): CacheManager
    fun getGson():Gson
    fun childData():ChildDataManager

    fun getPicasso(): Picasso

    fun getFormatManager(): FormatManager
    fun getAPI(): APIs
}
