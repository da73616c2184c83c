/*
 * Adapts SetGoalModule.presenter to the Provider interface. The factory keeps the module and
 * providers for the activity and the API, and each get() resolves both and calls the module,
 * rejecting a null result. Nothing is cached here, so repeated get() calls create new presenters
 * unless a memoizing wrapper sits in front. proxyPresenter makes the same null-checked call with
 * ready instances rather than providers.
 */
package ca.norroren.mobile.Views.Goal.SetGoal.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Goal.SetGoal.SetGoalActivity;
import ca.norroren.mobile.Views.Goal.SetGoal.SetGoalPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetGoalModule_PresenterFactory implements Factory<SetGoalPresenterInterface> {
  private final SetGoalModule module;

  private final Provider<SetGoalActivity> activityProvider;

  private final Provider<APIs> apiProvider;

  public SetGoalModule_PresenterFactory(
      SetGoalModule module,
      Provider<SetGoalActivity> activityProvider,
      Provider<APIs> apiProvider) {

    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * The activity is resolved before the API because Java evaluates arguments left to right. A
   * failure in either provider propagates before presenter is called.
   */
  @Override
  public SetGoalPresenterInterface get() {
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetGoalModule_PresenterFactory create(
      SetGoalModule module,
      Provider<SetGoalActivity> activityProvider,
      Provider<APIs> apiProvider) {

    return new SetGoalModule_PresenterFactory(module, activityProvider, apiProvider);
  }

  public static SetGoalPresenterInterface proxyPresenter(
      SetGoalModule instance, SetGoalActivity activity, APIs api) {

    return Preconditions.checkNotNull(
        instance.presenter(activity, api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
