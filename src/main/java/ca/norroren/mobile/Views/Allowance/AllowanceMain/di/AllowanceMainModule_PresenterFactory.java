/*
 * Supplies the screen's presenter, typed as AllowanceMainPresenterInterface, by calling
 * AllowanceMainModule.presenter with the activity, the APIs client and a FormatManager, all taken
 * from providers. The arguments are fetched in that order on each get(), so if the activity
 * provider fails, the other two are never asked. A null from the module throws
 * NullPointerException with the message shown. proxyPresenter makes the same check on arguments
 * the caller already holds.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain.di;

import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceMainActivity;
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceMainPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllowanceMainModule_PresenterFactory implements Factory<AllowanceMainPresenterInterface> {
  private final AllowanceMainModule module;

  private final Provider<AllowanceMainActivity> activityProvider;

  private final Provider<APIs> apiProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public AllowanceMainModule_PresenterFactory(
      AllowanceMainModule module,
      Provider<AllowanceMainActivity> activityProvider,
      Provider<APIs> apiProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  /**
   * Without the DoubleCheck wrapper that the component adds, every call would run the module again
   * and could produce a separate presenter for the same activity.
   */
  @Override
  public AllowanceMainPresenterInterface get() {
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), apiProvider.get(), formatManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the arguments without null checks, so a null provider fails only when get() is called.
   */
  public static AllowanceMainModule_PresenterFactory create(
      AllowanceMainModule module,
      Provider<AllowanceMainActivity> activityProvider,
      Provider<APIs> apiProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new AllowanceMainModule_PresenterFactory(module, activityProvider, apiProvider, formatManagerProvider);
  }

  public static AllowanceMainPresenterInterface proxyPresenter(
      AllowanceMainModule instance,
      AllowanceMainActivity activity,
      APIs api,
      FormatManager formatManager) {
    return Preconditions.checkNotNull(
        instance.presenter(activity, api, formatManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
