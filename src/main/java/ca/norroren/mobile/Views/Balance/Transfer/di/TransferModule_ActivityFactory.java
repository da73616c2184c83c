/*
 * Wraps TransferModule.activity() as a Factory so the transfer component can obtain the activity
 * lazily. Both get and the static proxy reject a null result with a NullPointerException.
 */
package ca.norroren.mobile.Views.Balance.Transfer.di;

import ca.norroren.mobile.Views.Balance.Transfer.TransferActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferModule_ActivityFactory implements Factory<TransferActivity> {
  private final TransferModule module;

  public TransferModule_ActivityFactory(
      TransferModule module) {
    this.module = module;
  }

  @Override
  public TransferActivity get() {
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module. DaggerTransferComponent wraps the result in DoubleCheck, so activity()
   * runs at most once per component.
   */
  public static TransferModule_ActivityFactory create(
      TransferModule module) {
    return new TransferModule_ActivityFactory(module);
  }

  /** Proxies {@link TransferModule#activity}. */
  public static TransferActivity proxyActivity(TransferModule instance) {
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
