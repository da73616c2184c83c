/*
 * Builds a TransferHistoryPresenterInterface by passing an activity and an APIs object, each taken
 * from its provider, to the module's presenter method. get fetches both values again on every call
 * and rejects a null result from the module. create wraps the three inputs in a factory, and
 * proxyPresenter makes the same null-checked call with values already in hand.
 */
package ca.norroren.mobile.Views.Balance.TransferHistory.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Balance.TransferHistory.TransferHistoryActivity;
import ca.norroren.mobile.Views.Balance.TransferHistory.TransferHistoryPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferHistoryModule_PresenterFactory
    implements Factory<TransferHistoryPresenterInterface> {
  private final TransferHistoryModule module;

  private final Provider<TransferHistoryActivity> activityProvider;

  private final Provider<APIs> apisProvider;

  public TransferHistoryModule_PresenterFactory(
      TransferHistoryModule module,
      Provider<TransferHistoryActivity> activityProvider,
      Provider<APIs> apisProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apisProvider = apisProvider;
  }

  @Override
  public TransferHistoryPresenterInterface get() {
    // Nothing is cached here, so each get asks the module again. DaggerTransferHistoryComponent
    // wraps this factory in DoubleCheck to keep a single presenter.
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), apisProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransferHistoryModule_PresenterFactory create(
      TransferHistoryModule module,
      Provider<TransferHistoryActivity> activityProvider,
      Provider<APIs> apisProvider) {
    return new TransferHistoryModule_PresenterFactory(module, activityProvider, apisProvider);
  }

  public static TransferHistoryPresenterInterface proxyPresenter(
      TransferHistoryModule instance, TransferHistoryActivity activity, APIs aPIs) {
    return Preconditions.checkNotNull(
        instance.presenter(activity, aPIs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
