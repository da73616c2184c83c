/*
 * Supplies an okhttp3 Cache for Picasso by passing a directory File to CacheModule.picassoCache,
 * and throws NullPointerException if the module returns null. proxyPicassoCache makes the same
 * checked call with a File supplied directly.
 */
package ca.norroren.mobile.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheModule_PicassoCacheFactory implements Factory<Cache> {
  private final CacheModule module;

  /**
   * Any File provider fits here by type, so which directory the cache uses depends entirely on
   * what is passed to create.
   */
  private final Provider<File> fileProvider;

  public CacheModule_PicassoCacheFactory(CacheModule module, Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.picassoCache(fileProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModule_PicassoCacheFactory create(CacheModule module, Provider<File> fileProvider) {
    return new CacheModule_PicassoCacheFactory(module, fileProvider);
  }

  /** Proxies {@link CacheModule#picassoCache(File)}. */
  public static Cache proxyPicassoCache(CacheModule instance, File cacheFile) {
    return Preconditions.checkNotNull(
        instance.picassoCache(cacheFile),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
