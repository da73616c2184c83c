/*
 * Exposes UpdateAllowanceModule.fragment() as a Factory. It calls the module again on each get()
 * and rejects a null result.
 */
package ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.di;

import ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.UpdateAllowanceFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateAllowanceModule_FragmentFactory
    implements Factory<UpdateAllowanceFragment> {
  private final UpdateAllowanceModule module;

  public UpdateAllowanceModule_FragmentFactory(UpdateAllowanceModule module) {
    this.module = module;
  }

  @Override
  public UpdateAllowanceFragment get() {
    return Preconditions.checkNotNull(
        module.fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The returned factory caches nothing. Where one shared fragment is needed, the caller wraps it
   * in DoubleCheck.
   */
  public static UpdateAllowanceModule_FragmentFactory create(UpdateAllowanceModule module) {
    return new UpdateAllowanceModule_FragmentFactory(module);
  }

  /** Proxies {@link UpdateAllowanceModule#fragment()}. */
  public static UpdateAllowanceFragment proxyFragment(UpdateAllowanceModule instance) {
    // Applies the same null rule as get() for callers that hold a module instance instead of a
    // factory.
    return Preconditions.checkNotNull(
        instance.fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
