/*
 * Supplies the allocation manager presenter by calling AllocationManagerModule.getPresenter with
 * an activity and an API object taken from two providers. get resolves both providers on every
 * call and rejects a null result. proxyGetPresenter does the same with values passed in directly.
 */
package ca.norroren.mobile.Views.Allowance.Allocation.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Allowance.Allocation.AllocationManagerActivity;
import ca.norroren.mobile.Views.Allowance.Allocation.AllocationManagerPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllocationManagerModule_GetPresenterFactory implements Factory<AllocationManagerPresenterInterface> {
  private final AllocationManagerModule module;

  private final Provider<AllocationManagerActivity> activityProvider;

  private final Provider<APIs> apiProvider;

  public AllocationManagerModule_GetPresenterFactory(
      AllocationManagerModule module,
      Provider<AllocationManagerActivity> activityProvider,
      Provider<APIs> apiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AllocationManagerPresenterInterface get() {
    // The activity provider is asked before the API provider. A null from getPresenter raises
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.getPresenter(activityProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; no provider is called until get runs.
   */
  public static AllocationManagerModule_GetPresenterFactory create(
      AllocationManagerModule module,
      Provider<AllocationManagerActivity> activityProvider,
      Provider<APIs> apiProvider) {
    return new AllocationManagerModule_GetPresenterFactory(module, activityProvider, apiProvider);
  }

  public static AllocationManagerPresenterInterface proxyGetPresenter(
      AllocationManagerModule instance,
      AllocationManagerActivity activity,
      APIs api) {
    return Preconditions.checkNotNull(
        instance.getPresenter(activity, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
