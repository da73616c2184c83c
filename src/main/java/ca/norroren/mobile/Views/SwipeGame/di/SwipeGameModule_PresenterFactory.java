/*
 * Turns SwipeGameModule's presenter method into a Factory that DaggerSwipeGameComponent wraps for
 * single-instance use. get resolves the activity and the APIs from their providers on each call
 * and passes them to module.presenter. proxyPresenter makes the same call with values the caller
 * already holds. Both paths reject a null result with NullPointerException.
 */
package ca.norroren.mobile.Views.SwipeGame.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.SwipeGame.SwipeGameActivity;
import ca.norroren.mobile.Views.SwipeGame.SwipeGamePresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwipeGameModule_PresenterFactory implements Factory<SwipeGamePresenterInterface> {
  private final SwipeGameModule module;

  private final Provider<SwipeGameActivity> activityProvider;

  private final Provider<APIs> apiProvider;

  public SwipeGameModule_PresenterFactory(
      SwipeGameModule module,
      Provider<SwipeGameActivity> activityProvider,
      Provider<APIs> apiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SwipeGamePresenterInterface get() {
    // Each call resolves both providers and invokes the module again; reuse of one presenter comes
    // only from the DoubleCheck wrapper around this factory.
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SwipeGameModule_PresenterFactory create(
      SwipeGameModule module,
      Provider<SwipeGameActivity> activityProvider,
      Provider<APIs> apiProvider) {
    return new SwipeGameModule_PresenterFactory(module, activityProvider, apiProvider);
  }

  /**
   * Static path for callers that already hold the module, activity and APIs; no providers are
   * involved.
   */
  public static SwipeGamePresenterInterface proxyPresenter(
      SwipeGameModule instance, SwipeGameActivity activity, APIs API) {
    return Preconditions.checkNotNull(
        instance.presenter(activity, API),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
