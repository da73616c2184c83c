/*
 * Supplies a TextManager by passing the BalanceActivity from its provider to
 * BalanceModule.textManager. get fetches the activity on each call, while proxyTextManager takes
 * it directly. Either way, a null TextManager throws a NullPointerException with a fixed message.
 */
package ca.norroren.mobile.Views.Balance.Balance.di;

import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Views.Balance.Balance.BalanceActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceModule_TextManagerFactory implements Factory<TextManager> {
  private final BalanceModule module;

  private final Provider<BalanceActivity> activityProvider;

  public BalanceModule_TextManagerFactory(BalanceModule module,
      Provider<BalanceActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TextManager get() {
    return Preconditions.checkNotNull(
        module.textManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BalanceModule_TextManagerFactory create(BalanceModule module,
      Provider<BalanceActivity> activityProvider) {
    return new BalanceModule_TextManagerFactory(module, activityProvider);
  }

  /**
   * Lets a caller that already holds the activity skip the provider.
   */
  public static TextManager proxyTextManager(BalanceModule instance, BalanceActivity activity) {
    return Preconditions.checkNotNull(
        instance.textManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
