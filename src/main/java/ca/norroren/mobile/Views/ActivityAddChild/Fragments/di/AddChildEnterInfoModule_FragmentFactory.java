/*
 * Dagger factory that supplies the AddChildEnterInfoFragment held by an AddChildEnterInfoModule,
 * calling module.fragment() on each get and rejecting a null result. The component wraps it in
 * DoubleCheck, so there the module is asked only once per component.
 */
package ca.norroren.mobile.Views.ActivityAddChild.Fragments.di;

import ca.norroren.mobile.Views.ActivityAddChild.Fragments.AddChildEnterInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddChildEnterInfoModule_FragmentFactory implements Factory<AddChildEnterInfoFragment> {
  private final AddChildEnterInfoModule module;

  public AddChildEnterInfoModule_FragmentFactory(AddChildEnterInfoModule module) {
    this.module = module;
  }

  @Override
  public AddChildEnterInfoFragment get() {  return Preconditions.checkNotNull(
      module.fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddChildEnterInfoModule_FragmentFactory create(AddChildEnterInfoModule module) {
    return new AddChildEnterInfoModule_FragmentFactory(module);
  }

  /**
   * Static form for callers that already hold the module; same null check, no factory object.
   */
  public static AddChildEnterInfoFragment proxyFragment(AddChildEnterInfoModule instance) {
    return Preconditions.checkNotNull(instance.fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
