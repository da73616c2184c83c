/*
 * Delegates requests for a LoadingActivity to LoadingModule's activity method, wrapping it in the
 * Factory interface used for injection.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di;

import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.LoadingActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadingModule_ActivityFactory implements Factory<LoadingActivity> {
  private final LoadingModule module;

  public LoadingModule_ActivityFactory(
      LoadingModule module) {
    this.module = module;
  }

  @Override
  public LoadingActivity get() {
    // The module is queried on each call; null is rejected with NullPointerException and the
    // message below.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoadingModule_ActivityFactory create(
      LoadingModule module) {
    return new LoadingModule_ActivityFactory(module);
  }

  /** Proxies {@link LoadingModule#activity}. */
  public static LoadingActivity proxyActivity(LoadingModule instance) {
    // Lookup on a caller-supplied module with the same null guard.
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
