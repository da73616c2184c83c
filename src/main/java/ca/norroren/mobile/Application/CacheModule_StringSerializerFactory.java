/*
 * Supplies the JsonSerializer<String> returned by CacheModule.stringSerializer. That method needs
 * no inputs, so the factory holds only the module. A null serializer raises NullPointerException;
 * proxyStringSerializer runs the same checked call on a given module instance.
 */
package ca.norroren.mobile.Application;

import com.vincentbrison.openlibraries.android.dualcache.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheModule_StringSerializerFactory implements Factory<JsonSerializer<String>> {
  private final CacheModule module;

  public CacheModule_StringSerializerFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public JsonSerializer<String> get() {
    // Each get() call asks the module again; this factory keeps no serializer of its own.
    return Preconditions.checkNotNull(
        module.stringSerializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheModule_StringSerializerFactory create(CacheModule module) {
    return new CacheModule_StringSerializerFactory(module);
  }

  /** Proxies {@link CacheModule#stringSerializer()}. */
  public static JsonSerializer<String> proxyStringSerializer(CacheModule instance) {
    return Preconditions.checkNotNull(
        instance.stringSerializer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
