/*
 * Adapts VillageModule.connectionFragment() to a Factory with no caching, so every get() or
 * proxyConnectionFragment call asks the module again. A null result throws a NullPointerException
 * carrying the given message.
 */
package ca.norroren.mobile.Views.Village.di;

import ca.norroren.mobile.Views.Village.Connections.ConnectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VillageModule_ConnectionFragmentFactory implements Factory<ConnectionFragment> {
  /**
   * Stored as given with no null check, so a null module fails only at the first get().
   */
  private final VillageModule module;

  public VillageModule_ConnectionFragmentFactory(VillageModule module) {
    this.module = module;
  }

  @Override
  public ConnectionFragment get() {
    return Preconditions.checkNotNull(
        module.connectionFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VillageModule_ConnectionFragmentFactory create(VillageModule module) {
    return new VillageModule_ConnectionFragmentFactory(module);
  }

  public static ConnectionFragment proxyConnectionFragment(VillageModule instance) {
    return Preconditions.checkNotNull(
        instance.connectionFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
