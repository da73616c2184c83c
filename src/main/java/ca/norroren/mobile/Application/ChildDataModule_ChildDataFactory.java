/*
 * Supplies a ChildDataManager that ChildDataModule.childData builds from a CacheManager and an
 * APIs object, the types produced by CacheModule_GetCacheManagerFactory and
 * APIModule_GetAPIFactory. Each get() call resolves the cache first and then the API, and a null
 * manager from the module raises NullPointerException. proxyChildData makes the same checked call
 * with both values supplied directly.
 */
package ca.norroren.mobile.Application;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildDataModule_ChildDataFactory implements Factory<ChildDataManager> {
  private final ChildDataModule module;

  private final Provider<CacheManager> cacheProvider;

  private final Provider<APIs> apiProvider;

  public ChildDataModule_ChildDataFactory(ChildDataModule module, Provider<CacheManager> cacheProvider, Provider<APIs> apiProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChildDataManager get() {
    // If resolving the CacheManager throws, the APIs provider is never asked and the module is not
    // called.
    return Preconditions.checkNotNull(
        module.childData(cacheProvider.get(), apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChildDataModule_ChildDataFactory create(ChildDataModule module, Provider<CacheManager> cacheProvider, Provider<APIs> apiProvider) {
    return new ChildDataModule_ChildDataFactory(module, cacheProvider, apiProvider);
  }

  /** Proxies {@link ChildDataModule#childData(CacheManager, APIs)}. */
  public static ChildDataManager proxyChildData(
      ChildDataModule instance, CacheManager cache, APIs api) {
    return Preconditions.checkNotNull(
        instance.childData(cache, api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
