/*
 * Exposes WelcomeConnectionModule's activity method as a Factory of WelcomeConnectionActivity, so
 * that screen can be handed to other dependencies through a provider.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di;

import ca.norroren.mobile.Views.StartingActivies.WelcomeConnection.WelcomeConnectionActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeConnectionModule_ActivityFactory implements Factory<WelcomeConnectionActivity> {
  private final WelcomeConnectionModule module;

  public WelcomeConnectionModule_ActivityFactory(
      WelcomeConnectionModule module) {
    this.module = module;
  }

  @Override
  public WelcomeConnectionActivity get() {
    // Every call asks the module again rather than caching; a null from it becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelcomeConnectionModule_ActivityFactory create(
      WelcomeConnectionModule module) {
    return new WelcomeConnectionModule_ActivityFactory(module);
  }

  /** Proxies {@link WelcomeConnectionModule#activity}. */
  public static WelcomeConnectionActivity proxyActivity(WelcomeConnectionModule instance) {
    // Static equivalent for a module passed in by the caller.
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
