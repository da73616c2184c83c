/*
 * Dagger factory for the Gson that GsonModule provides; get() calls module.gson() on every call
 * and keeps no instance of its own.
 */
package ca.norroren.mobile.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_GsonFactory implements Factory<Gson> {
  private final GsonModule module;

  public GsonModule_GsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GsonModule_GsonFactory create(GsonModule module) {
    return new GsonModule_GsonFactory(module);
  }

  /** Proxies {@link GsonModule#gson()}. */
  public static Gson proxyGson(GsonModule instance) {
    // Same null check as get(), for callers that hold a GsonModule but no factory.
    return Preconditions.checkNotNull(
        instance.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
