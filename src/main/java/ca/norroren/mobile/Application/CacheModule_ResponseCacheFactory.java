/*
 * Supplies an okhttp3 Cache for HTTP responses by handing a directory File to
 * CacheModule.responseCache, and throws NullPointerException if the module returns null. It
 * mirrors CacheModule_PicassoCacheFactory but calls a different module method; proxyResponseCache
 * offers the same checked call with a File passed in directly.
 */
package ca.norroren.mobile.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheModule_ResponseCacheFactory implements Factory<Cache> {
  private final CacheModule module;

  private final Provider<File> fileProvider;

  public CacheModule_ResponseCacheFactory(CacheModule module, Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public Cache get() {
    // The File is fetched from its provider on each call before the module is asked to build the
    // Cache.
    return Preconditions.checkNotNull(
        module.responseCache(fileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModule_ResponseCacheFactory create(CacheModule module, Provider<File> fileProvider) {
    return new CacheModule_ResponseCacheFactory(module, fileProvider);
  }

  /** Proxies {@link CacheModule#responseCache(File)}. */
  public static Cache proxyResponseCache(CacheModule instance, File cacheFile) {
    return Preconditions.checkNotNull(
        instance.responseCache(cacheFile),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
