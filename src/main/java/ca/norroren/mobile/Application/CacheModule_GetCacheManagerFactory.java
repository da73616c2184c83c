/*
 * Assembles a CacheManager from five dependencies: a DualCache<String>, SharedPreferences, Gson,
 * and two okhttp3 Cache instances. Each get() call pulls one value from every provider, hands them
 * to CacheModule.getCacheManager, and rejects a null result with NullPointerException. The
 * DualCache, SharedPreferences and Cache types are the same types produced by the other
 * CacheModule factories in this package. proxyGetCacheManager makes the same checked call for
 * callers that hold the five values.
 */
package ca.norroren.mobile.Application;

import android.content.SharedPreferences;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;

import com.google.gson.Gson;
import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheModule_GetCacheManagerFactory implements Factory<CacheManager> {
  private final CacheModule module;

  private final Provider<DualCache<String>> cacheProvider;

  private final Provider<SharedPreferences> sharepreferenceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Both Cache fields have the same type, so only the parameter position tells the response cache
   * from the Picasso cache; swapping them in the constructor or in create would still compile and
   * silently mix up the two caches.
   */
  private final Provider<Cache> responseCacheProvider;

  private final Provider<Cache> picassoCacheProvider;

  public CacheModule_GetCacheManagerFactory(CacheModule module, Provider<DualCache<String>> cacheProvider, Provider<SharedPreferences> sharepreferenceProvider, Provider<Gson> gsonProvider, Provider<Cache> responseCacheProvider, Provider<Cache> picassoCacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.sharepreferenceProvider = sharepreferenceProvider;
    this.gsonProvider = gsonProvider;
    this.responseCacheProvider = responseCacheProvider;
    this.picassoCacheProvider = picassoCacheProvider;
  }

  @Override
  public CacheManager get() {
    // Providers are queried in declaration order, cache first and Picasso cache last; a provider
    // that throws stops the later ones and the module call.
    return Preconditions.checkNotNull(
        module.getCacheManager(
            cacheProvider.get(),
            sharepreferenceProvider.get(),
            gsonProvider.get(),
            responseCacheProvider.get(),
            picassoCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModule_GetCacheManagerFactory create(CacheModule module, Provider<DualCache<String>> cacheProvider, Provider<SharedPreferences> sharepreferenceProvider, Provider<Gson> gsonProvider, Provider<Cache> responseCacheProvider, Provider<Cache> picassoCacheProvider) {
    return new CacheModule_GetCacheManagerFactory(module, cacheProvider, sharepreferenceProvider, gsonProvider, responseCacheProvider, picassoCacheProvider);
  }

  /**
   * Proxies {@link CacheModule#getCacheManager(DualCache, SharedPreferences, Gson, Cache,
   * Cache)}.
   */
  public static CacheManager proxyGetCacheManager(
      CacheModule instance,
      DualCache<String> cache,
      SharedPreferences sharepreference,
      Gson gson,
      Cache responseCache,
      Cache picassoCache) {
    return Preconditions.checkNotNull(
        instance.getCacheManager(cache, sharepreference, gson, responseCache, picassoCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
