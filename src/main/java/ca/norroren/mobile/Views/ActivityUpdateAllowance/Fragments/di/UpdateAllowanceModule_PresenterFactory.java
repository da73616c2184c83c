/*
 * Produces the update-allowance presenter by calling UpdateAllowanceModule.presenter with a
 * fragment and an APIs instance taken from the two injected providers. Each get() asks both
 * providers again and makes a fresh call to the module. Any single-instance behaviour therefore
 * comes from those providers or from a caching wrapper around this factory. A null presenter is
 * rejected with a NullPointerException carrying the message below.
 */
package ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.UpdateAllowanceFragment;
import ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.UpdateAllowancePresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateAllowanceModule_PresenterFactory
    implements Factory<UpdateAllowancePresenterInterface> {
  private final UpdateAllowanceModule module;

  private final Provider<UpdateAllowanceFragment> fragmentProvider;

  private final Provider<APIs> apiProvider;

  public UpdateAllowanceModule_PresenterFactory(
      UpdateAllowanceModule module,
      Provider<UpdateAllowanceFragment> fragmentProvider,
      Provider<APIs> apiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UpdateAllowancePresenterInterface get() {
    // Java evaluates arguments left to right, so fragmentProvider is resolved before apiProvider.
    // If the fragment provider throws, the API provider is never asked.
    return Preconditions.checkNotNull(
        module.presenter(fragmentProvider.get(), apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateAllowanceModule_PresenterFactory create(
      UpdateAllowanceModule module,
      Provider<UpdateAllowanceFragment> fragmentProvider,
      Provider<APIs> apiProvider) {
    return new UpdateAllowanceModule_PresenterFactory(module, fragmentProvider, apiProvider);
  }

  /** Proxies {@link UpdateAllowanceModule#presenter(UpdateAllowanceFragment, APIs)}. */
  public static UpdateAllowancePresenterInterface proxyPresenter(
      UpdateAllowanceModule instance, UpdateAllowanceFragment fragment, APIs api) {
    // Bypasses providers entirely. The caller passes the fragment and api directly, and the same
    // null rule still applies.
    return Preconditions.checkNotNull(
        instance.presenter(fragment, api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
