/*
 * Supplies the SharedPreferences that CacheModule.sharepreference obtains from the Android Context
 * and rejects a null return with a NullPointerException. get() resolves the Context and calls the
 * module each time; proxySharepreference does the same with a Context the caller passes in.
 */
package ca.norroren.mobile.Application;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_SharepreferenceFactory implements Factory<SharedPreferences> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  public CacheModule_SharepreferenceFactory(CacheModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Because get() calls the module anew each time, whether callers share one SharedPreferences
    // object depends on the module and on any scoping around this factory.
    return Preconditions.checkNotNull(
        module.sharepreference(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModule_SharepreferenceFactory create(
      CacheModule module, Provider<Context> contextProvider) {
    return new CacheModule_SharepreferenceFactory(module, contextProvider);
  }

  /** Proxies {@link CacheModule#sharepreference(Context)}. */
  public static SharedPreferences proxySharepreference(CacheModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.sharepreference(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
