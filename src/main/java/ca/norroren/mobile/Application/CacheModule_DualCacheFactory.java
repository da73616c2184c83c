/*
 * Supplies a DualCache<String> by calling CacheModule.dualCache with a JsonSerializer<String> and
 * the Android Context. Both dependencies sit behind providers, so they are resolved on each get()
 * call rather than when create builds the factory. A null cache from the module raises
 * NullPointerException; proxyDualCache applies the same check to arguments passed in directly.
 */
package ca.norroren.mobile.Application;

import android.content.Context;

import com.vincentbrison.openlibraries.android.dualcache.DualCache;
import com.vincentbrison.openlibraries.android.dualcache.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_DualCacheFactory implements Factory<DualCache<String>> {
  private final CacheModule module;

  private final Provider<JsonSerializer<String>> jsonSerializerProvider;

  private final Provider<Context> contextProvider;

  public CacheModule_DualCacheFactory(CacheModule module, Provider<JsonSerializer<String>> jsonSerializerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DualCache<String> get() {
    // The serializer provider is asked before the context provider, following argument order; if
    // either provider throws, the module method is never called.
    return Preconditions.checkNotNull(
        module.dualCache(jsonSerializerProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModule_DualCacheFactory create(CacheModule module, Provider<JsonSerializer<String>> jsonSerializerProvider, Provider<Context> contextProvider) {
    return new CacheModule_DualCacheFactory(module, jsonSerializerProvider, contextProvider);
  }

  /** Proxies {@link CacheModule#dualCache(JsonSerializer, Context)}. */
  public static DualCache<String> proxyDualCache(
      CacheModule instance, JsonSerializer<String> jsonSerializer, Context context) {
    return Preconditions.checkNotNull(
        instance.dualCache(jsonSerializer, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
