/*
 * Supplies the FragmentManager of an AddChoreModule, either through a Factory or through the
 * static proxy. Unlike the module's other providers, neither path checks for null, so a null from
 * getFragmentManager is passed straight to the caller.
 */
package ca.norroren.mobile.Views.AddChore.di;

import android.support.v4.app.FragmentManager;
import dagger.internal.Factory;

public final class AddChoreModule_GetFragmentManagerFactory implements Factory<FragmentManager> {
  private final AddChoreModule module;

  public AddChoreModule_GetFragmentManagerFactory(
      AddChoreModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return module.getFragmentManager();
  }

  public static AddChoreModule_GetFragmentManagerFactory create(
      AddChoreModule module) {
    return new AddChoreModule_GetFragmentManagerFactory(module);
  }

  /** Proxies {@link AddChoreModule#getFragmentManager}. */
  public static FragmentManager proxyGetFragmentManager(AddChoreModule instance) {
    return instance.getFragmentManager();
  }
}
