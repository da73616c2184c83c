/*
 * Provides QuickSpendActivity by delegating to QuickSpendModule's activity method, letting a
 * component treat the module's result as an injectable provider.
 */
package ca.norroren.mobile.Views.Quick.QuickSpend.di;

import ca.norroren.mobile.Views.Quick.QuickSpend.QuickSpendActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuickSpendModule_ActivityFactory implements Factory<QuickSpendActivity> {
  private final QuickSpendModule module;

  public QuickSpendModule_ActivityFactory(
      QuickSpendModule module) {
    this.module = module;
  }

  @Override
  public QuickSpendActivity get() {
    // Uncached: the module is consulted each time, and a null reply throws NullPointerException.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuickSpendModule_ActivityFactory create(
      QuickSpendModule module) {
    return new QuickSpendModule_ActivityFactory(module);
  }

  /** Proxies {@link QuickSpendModule#activity}. */
  public static QuickSpendActivity proxyActivity(QuickSpendModule instance) {
    // Direct static call on a supplied module, with no factory instance needed.
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
