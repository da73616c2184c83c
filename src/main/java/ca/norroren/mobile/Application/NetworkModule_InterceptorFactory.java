/*
 * Creates the OkHttp Interceptor by passing the CacheManager from its provider to
 * NetworkModule.interceptor, rejecting a null return. It sits at the root of the API network
 * chain: the component feeds its result to the client builder factory, so the CacheManager is
 * built no later than the first request for the API client.
 */
package ca.norroren.mobile.Application;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_InterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<CacheManager> cacheManagerProvider;

  public NetworkModule_InterceptorFactory(
      NetworkModule module, Provider<CacheManager> cacheManagerProvider) {
    this.module = module;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * Each call asks the provider again; the component's DoubleCheck around this factory is what
   * makes one interceptor shared.
   */
  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.interceptor(cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_InterceptorFactory create(
      NetworkModule module, Provider<CacheManager> cacheManagerProvider) {
    return new NetworkModule_InterceptorFactory(module, cacheManagerProvider);
  }

  /** Proxies {@link NetworkModule#interceptor(CacheManager)}. */
  public static Interceptor proxyInterceptor(NetworkModule instance, CacheManager cacheManager) {
    // Used when the caller already holds the CacheManager; a null interceptor still throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.interceptor(cacheManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
