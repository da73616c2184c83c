/*
 * Dagger factory that hands out the ChoreManagerActivity held by ChoreManagerModule, calling
 * module.activity() afresh on each get. get and the static proxyActivity both throw
 * NullPointerException with the given message if that method returns null; create does the same as
 * the constructor.
 */
package ca.norroren.mobile.Views.ActivityChoreManager.di;

import ca.norroren.mobile.Views.ActivityChoreManager.ChoreManagerActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChoreManagerModule_ActivityFactory implements Factory<ChoreManagerActivity> {
  private final ChoreManagerModule module;

  public ChoreManagerModule_ActivityFactory(
      ChoreManagerModule module) {
    this.module = module;
  }

  @Override
  public ChoreManagerActivity get() {
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChoreManagerModule_ActivityFactory create(
      ChoreManagerModule module) {
    return new ChoreManagerModule_ActivityFactory(module);
  }

  /** Proxies {@link ChoreManagerModule#activity}. */
  public static ChoreManagerActivity proxyActivity(ChoreManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
