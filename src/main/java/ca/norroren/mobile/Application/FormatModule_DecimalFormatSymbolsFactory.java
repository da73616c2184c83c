/*
 * Supplies DecimalFormatSymbols from FormatModule.decimalFormatSymbols, needing nothing but the
 * module, and turns a null return into a NullPointerException. The component passes this factory's
 * output, through DoubleCheck, into the DecimalFormat factory, and the static proxy calls the
 * module without creating a factory object.
 */
package ca.norroren.mobile.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DecimalFormatSymbols;

public final class FormatModule_DecimalFormatSymbolsFactory
    implements Factory<DecimalFormatSymbols> {
  private final FormatModule module;

  public FormatModule_DecimalFormatSymbolsFactory(FormatModule module) {
    this.module = module;
  }

  @Override
  public DecimalFormatSymbols get() {
    return Preconditions.checkNotNull(
        module.decimalFormatSymbols(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FormatModule_DecimalFormatSymbolsFactory create(FormatModule module) {
    return new FormatModule_DecimalFormatSymbolsFactory(module);
  }

  /** Proxies {@link FormatModule#decimalFormatSymbols()}. */
  public static DecimalFormatSymbols proxyDecimalFormatSymbols(FormatModule instance) {
    return Preconditions.checkNotNull(
        instance.decimalFormatSymbols(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
