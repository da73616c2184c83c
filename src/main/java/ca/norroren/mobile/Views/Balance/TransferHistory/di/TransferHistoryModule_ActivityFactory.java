/*
 * Exposes TransferHistoryModule.activity() through the Factory interface so a component can
 * request the history activity lazily. Both the instance get and the static proxy throw a
 * NullPointerException if the module hands back null.
 */
package ca.norroren.mobile.Views.Balance.TransferHistory.di;

import ca.norroren.mobile.Views.Balance.TransferHistory.TransferHistoryActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferHistoryModule_ActivityFactory implements Factory<TransferHistoryActivity> {
  private final TransferHistoryModule module;

  public TransferHistoryModule_ActivityFactory(
      TransferHistoryModule module) {
    this.module = module;
  }

  @Override
  public TransferHistoryActivity get() {
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module reference; calling this never invokes activity(), which runs on each
   * get().
   */
  public static TransferHistoryModule_ActivityFactory create(
      TransferHistoryModule module) {
    return new TransferHistoryModule_ActivityFactory(module);
  }

  /** Proxies {@link TransferHistoryModule#activity}. */
  public static TransferHistoryActivity proxyActivity(TransferHistoryModule instance) {
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
