/*
 * Builds a HistoryListAdapter by passing an activity and a FormatManager, each taken from its
 * provider, to the module's adapter method. get fetches both values again on every call and
 * rejects a null result from the module. create wraps the three inputs in a factory, and
 * proxyAdapter makes the same null-checked call with values already in hand.
 */
package ca.norroren.mobile.Views.Balance.TransferHistory.di;

import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Views.Balance.TransferHistory.HistoryListAdapter;
import ca.norroren.mobile.Views.Balance.TransferHistory.TransferHistoryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferHistoryModule_AdapterFactory implements Factory<HistoryListAdapter> {
  private final TransferHistoryModule module;

  private final Provider<TransferHistoryActivity> activityProvider;

  private final Provider<FormatManager> managerProvider;

  public TransferHistoryModule_AdapterFactory(
      TransferHistoryModule module,
      Provider<TransferHistoryActivity> activityProvider,
      Provider<FormatManager> managerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public HistoryListAdapter get() {
    // Nothing is cached here, so each get asks the module again. DaggerTransferHistoryComponent
    // wraps this factory in DoubleCheck to keep a single adapter.
    return Preconditions.checkNotNull(
        module.adapter(activityProvider.get(), managerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransferHistoryModule_AdapterFactory create(
      TransferHistoryModule module,
      Provider<TransferHistoryActivity> activityProvider,
      Provider<FormatManager> managerProvider) {
    return new TransferHistoryModule_AdapterFactory(module, activityProvider, managerProvider);
  }

  public static HistoryListAdapter proxyAdapter(
      TransferHistoryModule instance,
      TransferHistoryActivity activity,
      FormatManager formatManager) {
    return Preconditions.checkNotNull(
        instance.adapter(activity, formatManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
