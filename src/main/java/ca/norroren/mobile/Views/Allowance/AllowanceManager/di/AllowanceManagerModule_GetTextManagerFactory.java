/*
 * Supplies a TextManager by calling AllowanceManagerModule's getTextManager with the activity
 * taken from activityProvider. get does this on each call and throws a NullPointerException if the
 * module returns null. proxyGetTextManager applies the same null check for a caller that already
 * holds the module and activity.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceManager.di;

import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Views.Allowance.AllowanceManager.AllowanceManagerActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllowanceManagerModule_GetTextManagerFactory
  implements Factory<TextManager> {
  private final AllowanceManagerModule module;

  private final Provider<AllowanceManagerActivity> activityProvider;

  public AllowanceManagerModule_GetTextManagerFactory(
      AllowanceManagerModule module, Provider<AllowanceManagerActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * activityProvider.get and the module method run on every call. Any caching comes from wrapping
   * this factory, as DaggerAllowanceManagerComponent does with DoubleCheck.
   */
  @Override
  public TextManager get() {
    return Preconditions.checkNotNull(
        module.getTextManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllowanceManagerModule_GetTextManagerFactory create(
      AllowanceManagerModule module, Provider<AllowanceManagerActivity> activityProvider) {
    return new AllowanceManagerModule_GetTextManagerFactory(module, activityProvider);
  }

  /** Proxies {@link AllowanceManagerModule#getTextManager(AllowanceManagerActivity)}. */
  public static TextManager proxyGetTextManager(
      AllowanceManagerModule instance, AllowanceManagerActivity activity) {
    return Preconditions.checkNotNull(
        instance.getTextManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
