/*
 * Wraps FormatModule.getCurrencyFormat as a provider of NumberFormat that needs nothing but the
 * module, and fails with NullPointerException if the module returns null. Its output fills the
 * last slot of the FormatManager factory, and the proxy method calls the module directly.
 */
package ca.norroren.mobile.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.NumberFormat;

public final class FormatModule_GetCurrencyFormatFactory implements Factory<NumberFormat> {
  private final FormatModule module;

  public FormatModule_GetCurrencyFormatFactory(FormatModule module) {
    this.module = module;
  }

  @Override
  public NumberFormat get() {
    return Preconditions.checkNotNull(
        module.getCurrencyFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FormatModule_GetCurrencyFormatFactory create(FormatModule module) {
    return new FormatModule_GetCurrencyFormatFactory(module);
  }

  /** Proxies {@link FormatModule#getCurrencyFormat()}. */
  public static NumberFormat proxyGetCurrencyFormat(FormatModule instance) {
    return Preconditions.checkNotNull(
        instance.getCurrencyFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
