/*
 * Supplies an okhttp Cache by passing the cache from responseCacheProvider through module.cache. A
 * null result throws a NullPointerException. get resolves the incoming cache on every call and
 * keeps nothing. proxyCache does the same for a caller that already holds the cache.
 */
package ca.norroren.mobile.Views.PairPiggy.PiggyCode.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class PairPiggyCodeModule_CacheFactory implements Factory<Cache> {
  private final PairPiggyCodeModule module;

  private final Provider<Cache> responseCacheProvider;

  public PairPiggyCodeModule_CacheFactory(
      PairPiggyCodeModule module, Provider<Cache> responseCacheProvider) {
    this.module = module;
    this.responseCacheProvider = responseCacheProvider;
  }

  @Override
  public Cache get() {
    // The provider is queried before module.cache runs, so a failing provider stops the call
    // before the module is reached.
    return Preconditions.checkNotNull(
        module.cache(responseCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PairPiggyCodeModule_CacheFactory create(
      PairPiggyCodeModule module, Provider<Cache> responseCacheProvider) {
    return new PairPiggyCodeModule_CacheFactory(module, responseCacheProvider);
  }

  public static Cache proxyCache(PairPiggyCodeModule instance, Cache responseCache) {
    return Preconditions.checkNotNull(
        instance.cache(responseCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
