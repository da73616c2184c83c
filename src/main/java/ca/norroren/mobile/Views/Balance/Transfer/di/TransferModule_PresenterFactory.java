/*
 * Supplies the transfer presenter by calling TransferModule.presenter with the activity and the
 * APIs object, both fetched from providers when get() runs. In DaggerTransferComponent the
 * activity comes from a memoized provider, the APIs object is fetched from the application
 * component each time, and the resulting presenter is itself memoized. Null results from the
 * module raise a NullPointerException.
 */
package ca.norroren.mobile.Views.Balance.Transfer.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Balance.Transfer.TransferActivity;
import ca.norroren.mobile.Views.Balance.Transfer.TransferPresenterInterface;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransferModule_PresenterFactory implements Factory<TransferPresenterInterface> {
  private final TransferModule module;

  private final Provider<TransferActivity> activityProvider;

  private final Provider<APIs> apiProvider;

  public TransferModule_PresenterFactory(
      TransferModule module,
      Provider<TransferActivity> activityProvider,
      Provider<APIs> apiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TransferPresenterInterface get() {
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransferModule_PresenterFactory create(
      TransferModule module,
      Provider<TransferActivity> activityProvider,
      Provider<APIs> apiProvider) {
    return new TransferModule_PresenterFactory(module, activityProvider, apiProvider);
  }

  /** Proxies {@link TransferModule#presenter}. */
  public static TransferPresenterInterface proxyPresenter(TransferModule instance, TransferActivity activity, APIs api) {
    return Preconditions.checkNotNull(
        instance.presenter(activity, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
