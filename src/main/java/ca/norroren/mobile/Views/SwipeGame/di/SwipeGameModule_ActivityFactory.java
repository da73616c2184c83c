/*
 * Wraps SwipeGameModule's activity method in the Factory interface so SwipeGameActivity can be
 * provided to its dependencies.
 */
package ca.norroren.mobile.Views.SwipeGame.di;

import ca.norroren.mobile.Views.SwipeGame.SwipeGameActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwipeGameModule_ActivityFactory implements Factory<SwipeGameActivity> {
  private final SwipeGameModule module;

  public SwipeGameModule_ActivityFactory(
      SwipeGameModule module) {
    this.module = module;
  }

  @Override
  public SwipeGameActivity get() {
    // Asks the module on every call; a null result throws NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SwipeGameModule_ActivityFactory create(
      SwipeGameModule module) {
    return new SwipeGameModule_ActivityFactory(module);
  }

  /** Proxies {@link SwipeGameModule#activity}. */
  public static SwipeGameActivity proxyActivity(SwipeGameModule instance) {
    // Static form for a module the caller already has.
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
