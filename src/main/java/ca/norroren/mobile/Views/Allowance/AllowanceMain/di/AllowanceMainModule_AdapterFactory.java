/*
 * Supplies an AllowanceHistoryAdapter by calling AllowanceMainModule.adapter with a FormatManager
 * and the AllowanceMainActivity, both taken from providers on each get(). If the module returns
 * null, checkNotNull throws NullPointerException with the message shown, so the null never reaches
 * a caller. proxyAdapter makes the same check for callers that already hold the arguments. This
 * class caches nothing; DaggerAllowanceMainComponent wraps it in DoubleCheck so that the module is
 * called once per component.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain.di;

import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceHistoryAdapter;
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceMainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllowanceMainModule_AdapterFactory implements Factory<AllowanceHistoryAdapter> {
  private final AllowanceMainModule module;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<AllowanceMainActivity> activityProvider;

  public AllowanceMainModule_AdapterFactory(
      AllowanceMainModule module,
      Provider<FormatManager> formatManagerProvider,
      Provider<AllowanceMainActivity> activityProvider) {
    this.module = module;
    this.formatManagerProvider = formatManagerProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Both providers are read on every call, so without an outer cache each get() calls the module
   * again.
   */
  @Override
  public AllowanceHistoryAdapter get() {
    return Preconditions.checkNotNull(
        module.adapter(formatManagerProvider.get(), activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the arguments without null checks; a null provider fails only when get() runs.
   */
  public static AllowanceMainModule_AdapterFactory create(
      AllowanceMainModule module,
      Provider<FormatManager> formatManagerProvider,
      Provider<AllowanceMainActivity> activityProvider) {
    return new AllowanceMainModule_AdapterFactory(module, formatManagerProvider, activityProvider);
  }

  public static AllowanceHistoryAdapter proxyAdapter(
      AllowanceMainModule instance,
      FormatManager formatManager,
      AllowanceMainActivity activity) {
    return Preconditions.checkNotNull(
        instance.adapter(formatManager, activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
