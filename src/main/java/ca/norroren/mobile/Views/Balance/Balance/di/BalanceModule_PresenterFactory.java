/*
 * Supplies the balance screen's presenter by calling BalanceModule.presenter with a
 * BalanceActivity and an APIs. get pulls both values from their providers each time it runs, while
 * proxyPresenter takes them as arguments. On either path a null result from the module throws a
 * NullPointerException with a fixed message. No caching happens here, and DaggerBalanceComponent
 * wraps this factory in DoubleCheck so that one presenter is shared per component.
 */
package ca.norroren.mobile.Views.Balance.Balance.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Balance.Balance.BalanceActivity;
import ca.norroren.mobile.Views.Balance.Balance.BalancePresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceModule_PresenterFactory implements Factory<BalancePresenterInterface> {
  private final BalanceModule module;

  private final Provider<BalanceActivity> activityProvider;

  private final Provider<APIs> apiProvider;

  public BalanceModule_PresenterFactory(BalanceModule module,
      Provider<BalanceActivity> activityProvider, Provider<APIs> apiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public BalancePresenterInterface get() {
    // The activity provider is queried before the API provider. In DaggerBalanceComponent the
    // activity provider is itself wrapped in DoubleCheck, so it yields the same activity object on
    // every call.
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BalanceModule_PresenterFactory create(BalanceModule module,
      Provider<BalanceActivity> activityProvider, Provider<APIs> apiProvider) {
    return new BalanceModule_PresenterFactory(module, activityProvider, apiProvider);
  }

  /**
   * Lets a caller that already holds the activity and the API pass them directly, under the same
   * null rule.
   */
  public static BalancePresenterInterface proxyPresenter(BalanceModule instance,
      BalanceActivity activity, APIs api) {
    return Preconditions.checkNotNull(
        instance.presenter(activity, api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
