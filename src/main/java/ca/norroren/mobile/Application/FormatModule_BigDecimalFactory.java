/*
 * Produces a Boolean by passing the DecimalFormat fetched from its provider to
 * FormatModule.bigDecimal on each get(). Unlike the sibling format factories, it applies no null
 * check to the result, and create is a plain shortcut for the constructor.
 */
package ca.norroren.mobile.Application;

import dagger.internal.Factory;

import java.text.DecimalFormat;

import javax.inject.Provider;

public final class FormatModule_BigDecimalFactory implements Factory<Boolean> {
  private final FormatModule module;

  private final Provider<DecimalFormat> decimalFormatProvider;

  public FormatModule_BigDecimalFactory(
      FormatModule module, Provider<DecimalFormat> decimalFormatProvider) {
    this.module = module;
    this.decimalFormatProvider = decimalFormatProvider;
  }

  @Override
  public Boolean get() {
    return module.bigDecimal(decimalFormatProvider.get());
  }

  public static FormatModule_BigDecimalFactory create(
      FormatModule module, Provider<DecimalFormat> decimalFormatProvider) {
    return new FormatModule_BigDecimalFactory(module, decimalFormatProvider);
  }
}
