/*
 * Adapts the module's presenter method to the Provider interface. Each get() pulls an activity and
 * APIs from their providers, calls LoadingModule.presenter with them, and rejects a null result
 * with NullPointerException. The factory caches nothing itself; DaggerLoadingComponent wraps it in
 * DoubleCheck so get() runs at most once per component.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.LoadingActivity;
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.LoadingPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadingModule_PresenterFactory implements Factory<LoadingPresenterInterface> {
  private final LoadingModule module;

  private final Provider<LoadingActivity> activityProvider;

  private final Provider<APIs> apiProvider;

  public LoadingModule_PresenterFactory(
      LoadingModule module,
      Provider<LoadingActivity> activityProvider,
      Provider<APIs> apiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoadingPresenterInterface get() {
    // The activity is requested before the APIs, so an exception from the activity provider stops
    // the API lookup entirely.
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoadingModule_PresenterFactory create(
      LoadingModule module,
      Provider<LoadingActivity> activityProvider,
      Provider<APIs> apiProvider) {
    // Only wraps the constructor; callers add caching themselves.
    return new LoadingModule_PresenterFactory(module, activityProvider, apiProvider);
  }

  /** Proxies {@link LoadingModule#presenter(LoadingActivity, APIs)}. */
  public static LoadingPresenterInterface proxyPresenter(
      LoadingModule instance, LoadingActivity activity, APIs apis) {
    // Applies the same null check as get(), but with caller-supplied arguments and no providers
    // involved.
    return Preconditions.checkNotNull(
        instance.presenter(activity, apis),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
