/*
 * Builds the allowance manager presenter by passing the activity, APIs and FormatManager, each
 * taken from its provider, to AllowanceManagerModule's presenter method. get reads all three
 * providers on each call, in that argument order, and throws if the module returns null. create
 * mirrors the constructor. proxyPresenter applies the same null check for a caller that already
 * holds the module and all three arguments.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceManager.di;

import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Allowance.AllowanceManager.AllowanceManagerActivity;
import ca.norroren.mobile.Views.Allowance.AllowanceManager.AllowanceManagerPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllowanceManagerModule_PresenterFactory
  implements Factory<AllowanceManagerPresenterInterface> {
  private final AllowanceManagerModule module;

  private final Provider<AllowanceManagerActivity> activityProvider;

  private final Provider<APIs> apiProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public AllowanceManagerModule_PresenterFactory(
      AllowanceManagerModule module,
      Provider<AllowanceManagerActivity> activityProvider,
      Provider<APIs> apiProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  /**
   * Each call invokes the module again, so repeated calls can yield distinct presenters.
   * DaggerAllowanceManagerComponent wraps this factory in DoubleCheck so that the component keeps
   * a single presenter.
   */
  @Override
  public AllowanceManagerPresenterInterface get() {
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), apiProvider.get(), formatManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllowanceManagerModule_PresenterFactory create(
      AllowanceManagerModule module,
      Provider<AllowanceManagerActivity> activityProvider,
      Provider<APIs> apiProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new AllowanceManagerModule_PresenterFactory(
        module, activityProvider, apiProvider, formatManagerProvider);
  }

  /**
   * Proxies {@link AllowanceManagerModule#presenter(AllowanceManagerActivity, APIs,
   * FormatManager)}.
   */
  public static AllowanceManagerPresenterInterface proxyPresenter(
      AllowanceManagerModule instance,
      AllowanceManagerActivity activity,
      APIs api,
      FormatManager formatManager) {
    // No providers are involved here; the arguments go straight to the module, with the same
    // rejection of a null result as get.
    return Preconditions.checkNotNull(
        instance.presenter(activity, api, formatManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
