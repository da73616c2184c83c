/*
 * Supplies one shared ChildDataManager built from the CacheManager and APIs singletons that the
 * included API and cache modules provide.
 */
package ca.norroren.mobile.Application

import ca.norroren.mobile.Support.CacheSupport.CacheManager
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [APIModule::class, CacheModule::class])
class ChildDataModule {

    @Provides
    @Singleton
    fun childData(cache: CacheManager, api: APIs) = ChildDataManager(cache, api)

}
