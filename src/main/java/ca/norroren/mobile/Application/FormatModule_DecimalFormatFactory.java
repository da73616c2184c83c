/*
 * Turns FormatModule.decimalFormat into a Factory. get() asks the symbols provider for
 * DecimalFormatSymbols, passes them to the module and rejects a null result with a
 * NullPointerException carrying the fixed message. The static proxy does the same with symbols
 * supplied by the caller, so no provider is involved.
 */
package ca.norroren.mobile.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import javax.inject.Provider;

public final class FormatModule_DecimalFormatFactory implements Factory<DecimalFormat> {
  private final FormatModule module;

  private final Provider<DecimalFormatSymbols> decimalFormatSymbolsProvider;

  public FormatModule_DecimalFormatFactory(
      FormatModule module, Provider<DecimalFormatSymbols> decimalFormatSymbolsProvider) {
    this.module = module;
    this.decimalFormatSymbolsProvider = decimalFormatSymbolsProvider;
  }

  /**
   * Every call fetches the symbols and calls the module again; sharing one DecimalFormat comes
   * only from the DoubleCheck wrapper the component places around this factory.
   */
  @Override
  public DecimalFormat get() {
    return Preconditions.checkNotNull(
        module.decimalFormat(decimalFormatSymbolsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FormatModule_DecimalFormatFactory create(
      FormatModule module, Provider<DecimalFormatSymbols> decimalFormatSymbolsProvider) {
    return new FormatModule_DecimalFormatFactory(module, decimalFormatSymbolsProvider);
  }

  /** Proxies {@link FormatModule#decimalFormat(DecimalFormatSymbols)}. */
  public static DecimalFormat proxyDecimalFormat(
      FormatModule instance, DecimalFormatSymbols decimalFormatSymbols) {
    // Lets a caller that already holds the symbols skip the provider while keeping the same null
    // rule.
    return Preconditions.checkNotNull(
        instance.decimalFormat(decimalFormatSymbols),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
