/*
 * Supplies a TextManager by passing the activity from its provider to GoalModule.textManager and
 * rejecting null; create builds the factory and proxyTextManager makes the same call with a direct
 * activity.
 */
package ca.norroren.mobile.Views.Goal.Goal.di;

import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Views.Goal.Goal.GoalActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoalModule_TextManagerFactory implements Factory<TextManager> {
  private final GoalModule module;

  private final Provider<GoalActivity> activityProvider;

  public GoalModule_TextManagerFactory(
      GoalModule module, Provider<GoalActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TextManager get() {
    // Calls the module on every get; the component's DoubleCheck wrapper is what keeps it to one
    // instance.
    return Preconditions.checkNotNull(
        module.textManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoalModule_TextManagerFactory create(
      GoalModule module, Provider<GoalActivity> activityProvider) {
    return new GoalModule_TextManagerFactory(module, activityProvider);
  }

  /** Proxies {@link GoalModule#textManager(GoalActivity)}. */
  public static TextManager proxyTextManager(GoalModule instance, GoalActivity activity) {
    return Preconditions.checkNotNull(
        instance.textManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
