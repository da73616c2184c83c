/*
 * Exposes WelcomeConnectionModule's presenter method as a Provider. Each get() obtains the
 * activity and the APIs from their providers, passes them to the module, and fails with
 * NullPointerException if the module returns null. The factory keeps no result between calls;
 * DaggerWelcomeConnectionComponent wraps it in DoubleCheck so the presenter is built once per
 * component.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.StartingActivies.WelcomeConnection.WelcomeConnectionActivity;
import ca.norroren.mobile.Views.StartingActivies.WelcomeConnection.WelcomeConnectionPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeConnectionModule_PresenterFactory
    implements Factory<WelcomeConnectionPresenterInterface> {
  private final WelcomeConnectionModule module;

  private final Provider<WelcomeConnectionActivity> activityProvider;

  /**
   * In DaggerWelcomeConnectionComponent this is an adapter that reads the application component on
   * every call.
   */
  private final Provider<APIs> apiProvider;

  public WelcomeConnectionModule_PresenterFactory(
      WelcomeConnectionModule module,
      Provider<WelcomeConnectionActivity> activityProvider,
      Provider<APIs> apiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public WelcomeConnectionPresenterInterface get() {
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelcomeConnectionModule_PresenterFactory create(
      WelcomeConnectionModule module,
      Provider<WelcomeConnectionActivity> activityProvider,
      Provider<APIs> apiProvider) {
    // Only wraps the constructor; the providers are not called until get().
    return new WelcomeConnectionModule_PresenterFactory(module, activityProvider, apiProvider);
  }

  /** Proxies {@link WelcomeConnectionModule#presenter(WelcomeConnectionActivity, APIs)}. */
  public static WelcomeConnectionPresenterInterface proxyPresenter(
      WelcomeConnectionModule instance,
      WelcomeConnectionActivity activity,
      APIs apis) {
    // Applies the null check to the module result for callers that already hold an activity and
    // APIs, bypassing the providers.
    return Preconditions.checkNotNull(
        instance.presenter(activity, apis),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
