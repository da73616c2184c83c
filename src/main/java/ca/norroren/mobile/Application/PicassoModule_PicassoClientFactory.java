/*
 * Builds the OkHttpClient used for image loading by calling the module's picassoClient with a
 * builder and a CacheManager, each resolved from its provider at call time. It sits between the
 * builder factory and PicassoModule_GetPicassoFactory, whose client provider has this type. Both
 * entry points null-check the module's result.
 */
package ca.norroren.mobile.Application;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoModule_PicassoClientFactory implements Factory<OkHttpClient> {
  private final PicassoModule module;
  private final Provider<OkHttpClient.Builder> picassoBuilderProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  public PicassoModule_PicassoClientFactory(
      PicassoModule module,
      Provider<OkHttpClient.Builder> picassoBuilderProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.module = module;
    this.picassoBuilderProvider = picassoBuilderProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder provider is read first, then the cache manager provider, in argument order. If
    // either provider throws, the module method is not reached.
    return Preconditions.checkNotNull(
        module.picassoClient(picassoBuilderProvider.get(), cacheManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PicassoModule_PicassoClientFactory create(
      PicassoModule module,
      Provider<OkHttpClient.Builder> picassoBuilderProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new PicassoModule_PicassoClientFactory(module, picassoBuilderProvider, cacheManagerProvider);
  }

  /**
   * Direct call for callers that already hold the builder and cache manager, with the same null
   * check as get.
   */
  public static OkHttpClient proxyPicassoClient(PicassoModule instance, OkHttpClient.Builder
      builder, CacheManager cacheManager) {
    return Preconditions.checkNotNull(
        instance.picassoClient(builder, cacheManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
