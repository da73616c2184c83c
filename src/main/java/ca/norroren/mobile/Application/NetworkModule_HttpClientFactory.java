/*
 * Assembles the API OkHttpClient by passing a builder and the CacheManager, both fetched from
 * providers on each get(), to NetworkModule.httpClient, and turns a null result into
 * NullPointerException. In the component the builder already carries the CacheManager-based
 * interceptor, so CacheManager reaches the client by two paths. Through DoubleCheck, both paths
 * yield the same instance.
 */
package ca.norroren.mobile.Application;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_HttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public NetworkModule_HttpClientFactory(
      NetworkModule module,
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.module = module;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * The builder provider is called before the CacheManager provider. With the component's wiring,
   * the builder's chain creates CacheManager first, so the second call only returns the cached
   * object.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.httpClient(httpClientBuilderProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_HttpClientFactory create(
      NetworkModule module,
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new NetworkModule_HttpClientFactory(
        module, httpClientBuilderProvider, cacheManagerProvider);
  }

  /** Proxies {@link NetworkModule#httpClient(OkHttpClient.Builder, CacheManager)}. */
  public static OkHttpClient proxyHttpClient(
      NetworkModule instance,
      OkHttpClient.Builder httpClientBuilder,
      CacheManager cacheManager) {
    // Lets a caller pass a builder and CacheManager it already holds, with no provider lookups and
    // the same null rule.
    return Preconditions.checkNotNull(
        instance.httpClient(httpClientBuilder, cacheManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
