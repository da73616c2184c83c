/*
 * Supplies the quick-spend presenter by calling QuickSpendModule.presenter with an activity and an
 * APIs instance. get() pulls both from their providers at call time and caches nothing itself;
 * DaggerQuickSpendComponent adds single-instance behaviour by wrapping the factory in DoubleCheck.
 * proxyPresenter makes the same module call with arguments passed in directly, with no providers.
 * Both paths turn a null result into a NullPointerException carrying the given message.
 */
package ca.norroren.mobile.Views.Quick.QuickSpend.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Quick.QuickSpend.QuickSpendActivity;
import ca.norroren.mobile.Views.Quick.QuickSpend.QuickSpendPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuickSpendModule_PresenterFactory implements Factory<QuickSpendPresenterInterface> {
  private final QuickSpendModule module;

  private final Provider<QuickSpendActivity> activityProvider;

  private final Provider<APIs> apiProvider;

  public QuickSpendModule_PresenterFactory(
      QuickSpendModule module,
      Provider<QuickSpendActivity> activityProvider,
      Provider<APIs> apiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public QuickSpendPresenterInterface get() {
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), apiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuickSpendModule_PresenterFactory create(
      QuickSpendModule module,
      Provider<QuickSpendActivity> activityProvider,
      Provider<APIs> apiProvider) {
    return new QuickSpendModule_PresenterFactory(module, activityProvider, apiProvider);
  }

  /** Proxies {@link QuickSpendModule#presenter(QuickSpendActivity, APIs)}. */
  public static QuickSpendPresenterInterface proxyPresenter(
      QuickSpendModule instance, QuickSpendActivity activity, APIs api) {
    return Preconditions.checkNotNull(
        instance.presenter(activity, api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
