/*
 * Turns SetGoalModule's activity method into a provider of SetGoalActivity; create and the
 * constructor are interchangeable ways to obtain one.
 */
package ca.norroren.mobile.Views.Goal.SetGoal.di;

import ca.norroren.mobile.Views.Goal.SetGoal.SetGoalActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetGoalModule_ActivityFactory implements Factory<SetGoalActivity> {
  private final SetGoalModule module;

  public SetGoalModule_ActivityFactory(
      SetGoalModule module) {
    this.module = module;
  }

  @Override
  public SetGoalActivity get() {
    // Nothing is cached: each call asks the module again, and a null answer becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetGoalModule_ActivityFactory create(
      SetGoalModule module) {
    return new SetGoalModule_ActivityFactory(module);
  }

  /** Proxies {@link SetGoalModule#activity}. */
  public static SetGoalActivity proxyActivity(SetGoalModule instance) {
    // Runs the same null check on a module handed in by the caller instead of the stored one.
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
