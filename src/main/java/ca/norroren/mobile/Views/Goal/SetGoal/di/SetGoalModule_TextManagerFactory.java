/*
 * Adapts SetGoalModule.textManager to the Provider interface. get() resolves the activity on each
 * call, passes it to the module, and throws if the module returns null. Caching, if any, comes
 * from whoever wraps this factory. proxyTextManager makes the same null-checked call with a ready
 * module and activity.
 */
package ca.norroren.mobile.Views.Goal.SetGoal.di;

import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Views.Goal.SetGoal.SetGoalActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetGoalModule_TextManagerFactory implements Factory<TextManager> {
  private final SetGoalModule module;

  private final Provider<SetGoalActivity> activityProvider;

  public SetGoalModule_TextManagerFactory(
      SetGoalModule module, Provider<SetGoalActivity> activityProvider) {

    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TextManager get() {
    return Preconditions.checkNotNull(
        module.textManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetGoalModule_TextManagerFactory create(
      SetGoalModule module, Provider<SetGoalActivity> activityProvider) {

    return new SetGoalModule_TextManagerFactory(module, activityProvider);
  }

  public static TextManager proxyTextManager(SetGoalModule instance, SetGoalActivity activity) {

    return Preconditions.checkNotNull(
        instance.textManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
