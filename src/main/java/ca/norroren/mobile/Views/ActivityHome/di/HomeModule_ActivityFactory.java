/*
 * Dagger factory that returns the HomeActivity held by HomeModule, calling module.activity() on
 * every get. A null from the module makes get or proxyActivity throw NullPointerException with the
 * message shown; create just wraps the constructor.
 */
package ca.norroren.mobile.Views.ActivityHome.di;

import ca.norroren.mobile.Views.ActivityHome.HomeActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ActivityFactory implements Factory<HomeActivity> {
  private final HomeModule module;

  public HomeModule_ActivityFactory(
      HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeActivity get() {
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeModule_ActivityFactory create(
      HomeModule module) {
    return new HomeModule_ActivityFactory(module);
  }

  /** Proxies {@link HomeModule#activity}. */
  public static HomeActivity proxyActivity(HomeModule instance) {
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
