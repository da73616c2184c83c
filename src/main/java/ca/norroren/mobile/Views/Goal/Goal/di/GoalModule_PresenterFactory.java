/*
 * Supplies the goal presenter by passing the activity and API from two providers to
 * GoalModule.presenter and rejecting a null result. Instances come from create, and proxyPresenter
 * makes the same module call with values passed in directly instead of providers.
 */
package ca.norroren.mobile.Views.Goal.Goal.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Goal.Goal.GoalActivity;
import ca.norroren.mobile.Views.Goal.Goal.GoalPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoalModule_PresenterFactory implements Factory<GoalPresenterInterface> {
  private final GoalModule module;

  private final Provider<GoalActivity> activityProvider;

  private final Provider<APIs> apiProvider;

  public GoalModule_PresenterFactory(
      GoalModule module, Provider<GoalActivity> activityProvider, Provider<APIs> apiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GoalPresenterInterface get() {
    // The activity is fetched before the API, and each get calls the module again; reuse of one
    // presenter comes only from the DoubleCheck wrapper the component puts around this factory.
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoalModule_PresenterFactory create(
      GoalModule module, Provider<GoalActivity> activityProvider, Provider<APIs> apiProvider) {
    return new GoalModule_PresenterFactory(module, activityProvider, apiProvider);
  }

  /** Proxies {@link GoalModule#presenter(GoalActivity, APIs)}. */
  public static GoalPresenterInterface proxyPresenter(
      GoalModule instance, GoalActivity activity, APIs api) {
    // Same null rule as get, so a module returning null fails here too.
    return Preconditions.checkNotNull(
        instance.presenter(activity, api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
