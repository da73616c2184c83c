/*
 * Supplies the BalanceActivity of a BalanceModule, either as a Factory instance for provider
 * chains or through the static proxyActivity. Each request calls module.activity() again without
 * caching.
 */
package ca.norroren.mobile.Views.Balance.Balance.di;

import ca.norroren.mobile.Views.Balance.Balance.BalanceActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceModule_ActivityFactory implements Factory<BalanceActivity> {
  private final BalanceModule module;

  public BalanceModule_ActivityFactory(
      BalanceModule module) {
    this.module = module;
  }

  @Override
  public BalanceActivity get() {
    // checkNotNull turns a null from the module into a NullPointerException, so the returned
    // activity is never null.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BalanceModule_ActivityFactory create(
      BalanceModule module) {
    return new BalanceModule_ActivityFactory(module);
  }

  /** Proxies {@link BalanceModule#activity}. */
  public static BalanceActivity proxyActivity(BalanceModule instance) {
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
