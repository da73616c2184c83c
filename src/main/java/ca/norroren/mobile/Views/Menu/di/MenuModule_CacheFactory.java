/*
 * Provides an okhttp Cache by passing a response cache from another provider through
 * MenuModule.cache and rejecting a null result. get resolves its input provider on every call and
 * caches nothing itself. proxyCache does the same work for a caller that already holds the module
 * and the response cache.
 */
package ca.norroren.mobile.Views.Menu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class MenuModule_CacheFactory implements Factory<Cache> {
  private final MenuModule module;

  private final Provider<Cache> responseCacheProvider;

  public MenuModule_CacheFactory(MenuModule module, Provider<Cache> responseCacheProvider) {
    this.module = module;
    this.responseCacheProvider = responseCacheProvider;
  }

  @Override
  public Cache get() {
    // responseCacheProvider is read first, so a failure there surfaces before the module method
    // runs.
    return Preconditions.checkNotNull(
        module.cache(responseCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_CacheFactory create(MenuModule module, Provider<Cache> responseCacheProvider) {
    return new MenuModule_CacheFactory(module, responseCacheProvider);
  }

  /** Proxies {@link MenuModule#cache(Cache)}. */
  public static Cache proxyCache(MenuModule instance, Cache responseCache) {
    return Preconditions.checkNotNull(
        instance.cache(responseCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
