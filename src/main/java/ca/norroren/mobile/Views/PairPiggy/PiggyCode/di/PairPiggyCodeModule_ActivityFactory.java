/*
 * Wraps PairPiggyCodeModule's activity method in a Factory of PairPiggyCodeActivity; the factory
 * holds only the module and keeps no instance of its own.
 */
package ca.norroren.mobile.Views.PairPiggy.PiggyCode.di;

import ca.norroren.mobile.Views.PairPiggy.PiggyCode.PairPiggyCodeActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PairPiggyCodeModule_ActivityFactory implements Factory<PairPiggyCodeActivity> {
  private final PairPiggyCodeModule module;

  public PairPiggyCodeModule_ActivityFactory(
      PairPiggyCodeModule module) {
    this.module = module;
  }

  @Override
  public PairPiggyCodeActivity get() {
    // Reads the activity from the module on each call; a null return stops with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PairPiggyCodeModule_ActivityFactory create(
      PairPiggyCodeModule module) {
    return new PairPiggyCodeModule_ActivityFactory(module);
  }

  /** Proxies {@link PairPiggyCodeModule#activity}. */
  public static PairPiggyCodeActivity proxyActivity(PairPiggyCodeModule instance) {
    // Performs the same lookup and null check for a module passed in by the caller.
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
