/*
 * Exposes the AddJobActivity held by an AddJobModule to the object graph. It does this through a
 * Factory whose get() asks the module on every call, or through the static proxyActivity. Both
 * paths throw NullPointerException when module.activity() returns null, so callers never receive
 * null.
 */
package ca.norroren.mobile.Views.AddJob.di;

import ca.norroren.mobile.Views.AddJob.AddJobActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddJobModule_ActivityFactory implements Factory<AddJobActivity> {
  private final AddJobModule module;

  public AddJobModule_ActivityFactory(
      AddJobModule module) {
    this.module = module;
  }

  @Override
  public AddJobActivity get() {
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddJobModule_ActivityFactory create(
      AddJobModule module) {
    return new AddJobModule_ActivityFactory(module);
  }

  /** Proxies {@link AddJobModule#activity}. */
  public static AddJobActivity proxyActivity(AddJobModule instance) {
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
