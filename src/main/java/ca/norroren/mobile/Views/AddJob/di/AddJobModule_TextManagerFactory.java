/*
 * Supplies a TextManager by passing the activity from its provider to AddJobModule.textManager on
 * each get. It throws NullPointerException if the module returns null. proxyTextManager makes the
 * same call with an activity already in hand.
 */
package ca.norroren.mobile.Views.AddJob.di;

import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Views.AddJob.AddJobActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddJobModule_TextManagerFactory implements Factory<TextManager> {
  private final AddJobModule module;

  private final Provider<AddJobActivity> activityProvider;

  public AddJobModule_TextManagerFactory(
      AddJobModule module, Provider<AddJobActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TextManager get() {
    // This factory does no caching itself; the component's DoubleCheck wrapper keeps the first
    // result.
    return Preconditions.checkNotNull(
        module.textManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddJobModule_TextManagerFactory create(
      AddJobModule module, Provider<AddJobActivity> activityProvider) {
    return new AddJobModule_TextManagerFactory(module, activityProvider);
  }

  public static TextManager proxyTextManager(AddJobModule instance, AddJobActivity activity) {
    return Preconditions.checkNotNull(
        instance.textManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
