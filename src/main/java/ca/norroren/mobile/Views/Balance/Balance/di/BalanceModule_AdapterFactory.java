/*
 * Supplies a PendingAdapter by asking BalanceModule.adapter for one, passing it a FormatManager
 * and an APIs from their providers. get and proxyAdapter apply the same null check, so a module
 * that returns null causes a NullPointerException with a fixed message instead of passing null on.
 * The factory does no caching itself. DaggerBalanceComponent wraps it in DoubleCheck so that one
 * adapter is built per component.
 */
package ca.norroren.mobile.Views.Balance.Balance.di;

import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Balance.Balance.PendingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceModule_AdapterFactory implements Factory<PendingAdapter> {
  private final BalanceModule module;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<APIs> apiProvider;

  public BalanceModule_AdapterFactory(BalanceModule module,
      Provider<FormatManager> formatManagerProvider, Provider<APIs> apiProvider) {
    this.module = module;
    this.formatManagerProvider = formatManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PendingAdapter get() {
    // Both providers are queried on every call, so each call can hand the module fresh
    // FormatManager and APIs values.
    return Preconditions.checkNotNull(
        module.adapter(formatManagerProvider.get(), apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BalanceModule_AdapterFactory create(BalanceModule module,
      Provider<FormatManager> formatManagerProvider, Provider<APIs> apiProvider) {
    return new BalanceModule_AdapterFactory(module, formatManagerProvider, apiProvider);
  }

  /**
   * Calls the module with values the caller already holds, skipping the providers, under the same
   * null rule as get.
   */
  public static PendingAdapter proxyAdapter(BalanceModule instance, FormatManager formatManager,
      APIs api) {
    return Preconditions.checkNotNull(
        instance.adapter(formatManager, api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
