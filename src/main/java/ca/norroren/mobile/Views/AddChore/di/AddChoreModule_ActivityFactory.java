/*
 * Supplies the AddChoreActivityInterface held by an AddChoreModule. It does so either as a
 * reusable Factory whose get() asks the module on each call, or through the static proxyActivity.
 * Both paths throw NullPointerException if module.activity() returns null.
 */
package ca.norroren.mobile.Views.AddChore.di;

import ca.norroren.mobile.Views.AddChore.AddChoreActivityInterface;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddChoreModule_ActivityFactory implements Factory<AddChoreActivityInterface> {
  private final AddChoreModule module;

  public AddChoreModule_ActivityFactory(
      AddChoreModule module) {
    this.module = module;
  }

  @Override
  public AddChoreActivityInterface get() {
    // Nothing is cached here. DaggerAddChoreComponent wraps this factory in DoubleCheck, so within
    // one component the module is asked only once.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddChoreModule_ActivityFactory create(
      AddChoreModule module) {
    return new AddChoreModule_ActivityFactory(module);
  }

  /** Proxies {@link AddChoreModule#activity}. */
  public static AddChoreActivityInterface proxyActivity(AddChoreModule instance) {
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
