/*
 * Dagger factory that supplies the CreateCustomChoreActivity held by CreateCustomChoreModule,
 * asking module.activity() again on every get. get and proxyActivity both reject a null from the
 * module with a NullPointerException carrying the message shown. create is a static form of the
 * constructor and keeps the module it is given.
 */
package ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.di;

import ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.CreateCustomChoreActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateCustomChoreModule_ActivityFactory implements Factory<CreateCustomChoreActivity> {
  private final CreateCustomChoreModule module;

  public CreateCustomChoreModule_ActivityFactory(
      CreateCustomChoreModule module) {
    this.module = module;
  }

  @Override
  public CreateCustomChoreActivity get() {
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateCustomChoreModule_ActivityFactory create(
      CreateCustomChoreModule module) {
    return new CreateCustomChoreModule_ActivityFactory(module);
  }

  /** Proxies {@link CreateCustomChoreModule#activity}. */
  public static CreateCustomChoreActivity proxyActivity(CreateCustomChoreModule instance) {
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
