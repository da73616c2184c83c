/*
 * Supplies a TextManager by calling the module's getTextManager and fails if that returns null.
 * create wraps a module, and proxyGetTextManager calls one directly.
 */
package ca.norroren.mobile.Views.Allowance.Allocation.di;

import ca.norroren.mobile.Support.TextManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllocationManagerModule_GetTextManagerFactory implements Factory<TextManager> {
  private final AllocationManagerModule module;

  public AllocationManagerModule_GetTextManagerFactory(AllocationManagerModule module) {
    this.module = module;
  }

  @Override
  public TextManager get() {
    // Each get calls the module again; any caching comes from the wrapping provider, such as the
    // DoubleCheck in DaggerAllocationManagerComponent.
    return Preconditions.checkNotNull(
        module.getTextManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllocationManagerModule_GetTextManagerFactory create(AllocationManagerModule module) {
    return new AllocationManagerModule_GetTextManagerFactory(module);
  }

  public static TextManager proxyGetTextManager(AllocationManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.getTextManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
