/*
 * Supplies the File that CacheModule.cacheFile derives from the Android Context and rejects a null
 * result with a NullPointerException. The Context comes from its provider on every get() call;
 * proxyCacheFile makes the same checked call for a caller that already holds a Context.
 */
package ca.norroren.mobile.Application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class CacheModule_CacheFileFactory implements Factory<File> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  public CacheModule_CacheFileFactory(CacheModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // checkNotNull throws with the given message when the module returns null, and otherwise
    // returns the value unchanged.
    return Preconditions.checkNotNull(
        module.cacheFile(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModule_CacheFileFactory create(CacheModule module, Provider<Context> contextProvider) {
    return new CacheModule_CacheFileFactory(module, contextProvider);
  }

  /** Proxies {@link CacheModule#cacheFile(Context)}. */
  public static File proxyCacheFile(CacheModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.cacheFile(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
