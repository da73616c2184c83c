/*
 * Produces the OkHttpClient.Builder for the image-loading client by passing the CacheManager from
 * its provider to the module's picassoClientBuilder method. Its type matches the builder provider
 * that PicassoModule_PicassoClientFactory takes.
 */
package ca.norroren.mobile.Application;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoModule_PicassoClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final PicassoModule module;
  private final Provider<CacheManager> cacheManagerProvider;

  public PicassoModule_PicassoClientBuilderFactory(PicassoModule module, Provider<CacheManager> cacheManagerProvider) {
    this.module = module;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // A null builder from the module raises a NullPointerException here rather than reaching the
    // client factory.
    return Preconditions.checkNotNull(
        module.picassoClientBuilder(cacheManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PicassoModule_PicassoClientBuilderFactory create(PicassoModule module, Provider<CacheManager> cacheManagerProvider) {
    return new PicassoModule_PicassoClientBuilderFactory(module, cacheManagerProvider);
  }

  /**
   * Direct call for callers that already hold a CacheManager, with the same null check as get.
   */
  public static OkHttpClient.Builder proxyPicassoClientBuilder(PicassoModule instance, CacheManager cacheManager) {
    return Preconditions.checkNotNull(
        instance.picassoClientBuilder(cacheManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
