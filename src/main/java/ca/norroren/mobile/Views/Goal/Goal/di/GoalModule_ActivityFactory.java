/*
 * Exposes GoalModule's activity method as a Factory of GoalActivity, so other factories and
 * components can ask for the activity through a provider.
 */
package ca.norroren.mobile.Views.Goal.Goal.di;

import ca.norroren.mobile.Views.Goal.Goal.GoalActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoalModule_ActivityFactory implements Factory<GoalActivity> {
  private final GoalModule module;

  public GoalModule_ActivityFactory(
      GoalModule module) {
    this.module = module;
  }

  @Override
  public GoalActivity get() {
    // Calls the module on every get(); a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoalModule_ActivityFactory create(
      GoalModule module) {
    return new GoalModule_ActivityFactory(module);
  }

  /** Proxies {@link GoalModule#activity}. */
  public static GoalActivity proxyActivity(GoalModule instance) {
    // Static form for callers that already hold a GoalModule.
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
