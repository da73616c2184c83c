/*
 * Produces an OkHttpClient.Builder by fetching an Interceptor from its provider and passing it to
 * NetworkModule.httpClientBuilder, then rejecting a null builder. In the component that
 * interceptor comes from the CacheManager, so the first get() here also builds the cache stack.
 * The builder is then consumed by the HTTP client factory.
 */
package ca.norroren.mobile.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_HttpClientBuilderFactory
    implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_HttpClientBuilderFactory(
      NetworkModule module, Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Each call fetches the interceptor and calls the module again; only the component's DoubleCheck
   * wrapper makes a single builder shared.
   */
  @Override
  public OkHttpClient.Builder get() {
    return Preconditions.checkNotNull(
        module.httpClientBuilder(interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_HttpClientBuilderFactory create(
      NetworkModule module, Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_HttpClientBuilderFactory(module, interceptorProvider);
  }

  /** Proxies {@link NetworkModule#httpClientBuilder(Interceptor)}. */
  public static OkHttpClient.Builder proxyHttpClientBuilder(
      NetworkModule instance, Interceptor interceptor) {
    // Same null rule as get(), with the caller supplying the interceptor instead of a provider.
    return Preconditions.checkNotNull(
        instance.httpClientBuilder(interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
