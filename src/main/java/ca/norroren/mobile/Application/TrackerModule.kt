/*
 * Provides one TrackerManager built from the PiggyApplication and the shared CacheManager, both
 * reached through the included CacheModule and its ContextModule.
 */
package ca.norroren.mobile.Application

import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.Tracker.TrackerManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [CacheModule::class])
class TrackerModule {
    @Provides
    @Singleton
    fun trackerManager(application: PiggyApplication, cacheManager: CacheManager): TrackerManager {
        return TrackerManager(application, cacheManager)
    }


}
