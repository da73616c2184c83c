/*
 * Hands out the AllocationManagerActivity returned by AllocationManagerModule.getActivity. create
 * builds a Factory for use in a provider chain, and proxyGetActivity serves callers that need the
 * value once. Neither caches: every get() or proxy call asks the module again. A null result
 * becomes a NullPointerException carrying the @Provides message instead of reaching the code being
 * injected.
 */
package ca.norroren.mobile.Views.Allowance.Allocation.di;

import ca.norroren.mobile.Views.Allowance.Allocation.AllocationManagerActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllocationManagerModule_GetActivityFactory implements Factory<AllocationManagerActivity> {
  private final AllocationManagerModule module;

  public AllocationManagerModule_GetActivityFactory(
      AllocationManagerModule module) {
    this.module = module;
  }

  @Override
  public AllocationManagerActivity get() {
    return Preconditions.checkNotNull(
        module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllocationManagerModule_GetActivityFactory create(
      AllocationManagerModule module) {
    return new AllocationManagerModule_GetActivityFactory(module);
  }

  /** Proxies {@link AllocationManagerModule#getActivity}. */
  public static AllocationManagerActivity proxyGetActivity(AllocationManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
