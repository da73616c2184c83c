/*
 * Supplies the directory File that CacheModule.picassoCacheFile derives from the Android Context
 * and rejects a null result with a NullPointerException. Like CacheModule_CacheFileFactory, it
 * turns a Context into a plain File, but it calls a different module method. proxyPicassoCacheFile
 * makes the same checked call with a Context the caller supplies.
 */
package ca.norroren.mobile.Application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class CacheModule_PicassoCacheFileFactory implements Factory<File> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  public CacheModule_PicassoCacheFileFactory(CacheModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // The Context is requested on every get() call, not captured in the constructor.
    return Preconditions.checkNotNull(
        module.picassoCacheFile(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModule_PicassoCacheFileFactory create(CacheModule module, Provider<Context> contextProvider) {
    return new CacheModule_PicassoCacheFileFactory(module, contextProvider);
  }

  /** Proxies {@link CacheModule#picassoCacheFile(Context)}. */
  public static File proxyPicassoCacheFile(CacheModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.picassoCacheFile(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
