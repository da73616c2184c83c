/*
 * Wires the app's caches into one CacheManager singleton. Two OkHttp disk caches live in separate
 * directories under the app cache dir and are told apart only by their Named qualifiers. A string
 * DualCache keeps JSON in RAM and on disk, and private SharedPreferences hold small values. All
 * are singletons, so every consumer shares the same instances.
 */
package ca.norroren.mobile.Application

import android.content.Context
import android.content.SharedPreferences
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import com.google.gson.Gson
import com.vincentbrison.openlibraries.android.dualcache.Builder
import com.vincentbrison.openlibraries.android.dualcache.DualCache
import com.vincentbrison.openlibraries.android.dualcache.JsonSerializer
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache

@Module(includes = [ContextModule::class])
@Singleton
class CacheModule {

    companion object {
        private var CACHE_NAME = "piggycache"
        private const val CHILDLIST_CACHE_NAME = "childlistreturn"
        private var PIGGYPREFERENCE = "piggyPreference"
        private var TEST_APP_VERSION = 1
        /**
         * 5 * 1024 * 1024 = 5,242,880 bytes; the RAM limit below uses the same figure.
         */
        private var mDiskCacheSize = 5 * 1024 * 1024 // Store 5MB on disk
        private var mRamCacheSize = 5 * 1024 * 1024 // RAM use 5MB
    }

    @Provides
    @Singleton
    fun getCacheManager(cache: DualCache<String>, sharepreference: SharedPreferences, gson: Gson, @Named("networkCache")responseCache: Cache, @Named("picassoCache")picassoCache: Cache)
            = CacheManager(cache, sharepreference, gson, picassoCache, responseCache)

    @Provides
    @Named("picassoCache")
    @Singleton
    fun responseCache( @Named("picassoFile") file: File): Cache{
        // 50 * 1000 * 1000 = 50,000,000 bytes, kept in the picasso_cache directory and bound to
        // the picassoCache qualifier.
        val mResponseCache = Cache(file, 50 * 1000 * 1000)
        return mResponseCache
    }

    @Provides
    @Named("picassoFile")
    @Singleton
    fun cacheFile(context: Context): File {
        return File(context.cacheDir, "picasso_cache")
    }

    @Provides
    @Named("networkCache")
    @Singleton
    fun picassoCache( @Named("networkFile") file: File): Cache{
        // 10,000,000 bytes in okhttp_cache, bound to the networkCache qualifier.
        val mResponseCache = Cache(file, 10 * 1000 * 1000)
        return mResponseCache
    }

    @Provides
    @Named("networkFile")
    @Singleton
    fun picassoCacheFile(context: Context): File {
        return File(context.cacheDir, "okhttp_cache")
    }


    @Provides
    @Singleton
    fun stringSerializer() = JsonSerializer(String::class.java)

    @Provides
    @Singleton
    fun dualCache(jsonSerializer: JsonSerializer<String>, context:Context): DualCache<String> {
        // Entries are stored as JSON strings in both layers, each capped at 5,242,880 bytes.
        return Builder<String>(CACHE_NAME, TEST_APP_VERSION)
                .enableLog()
                .useSerializerInRam(mRamCacheSize, jsonSerializer)
                .useSerializerInDisk(mDiskCacheSize, true, jsonSerializer, context)
                .build()
    }

    @Provides
    @Singleton
    fun sharepreference(context: Context): SharedPreferences{
        val sharedPreferences = context.getSharedPreferences(PIGGYPREFERENCE, Context.MODE_PRIVATE)
        return sharedPreferences
    }
}
