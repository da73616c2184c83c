/*
 * Builds a FormatManager by pulling a DecimalFormat, a SimpleDateFormat, a PrettyTime and a
 * currency NumberFormat from four providers and handing them to FormatModule.formatManager in that
 * order. A null result is rejected with NullPointerException. The static proxy takes the four
 * values directly, for callers that already hold them.
 */
package ca.norroren.mobile.Application;

import ca.norroren.mobile.Support.FormatManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

import javax.inject.Provider;

import org.ocpsoft.prettytime.PrettyTime;

public final class FormatModule_FormatManagerFactory implements Factory<FormatManager> {
  private final FormatModule module;

  private final Provider<DecimalFormat> decimalFormatProvider;

  private final Provider<SimpleDateFormat> dateFormatProvider;

  private final Provider<PrettyTime> prettyTimeProvider;

  private final Provider<NumberFormat> currencyFormatProvider;

  /**
   * Stores providers only; none is read until get(), so constructing this factory builds no
   * formatters.
   */
  public FormatModule_FormatManagerFactory(
      FormatModule module,
      Provider<DecimalFormat> decimalFormatProvider,
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<PrettyTime> prettyTimeProvider,
      Provider<NumberFormat> currencyFormatProvider) {
    this.module = module;
    this.decimalFormatProvider = decimalFormatProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.prettyTimeProvider = prettyTimeProvider;
    this.currencyFormatProvider = currencyFormatProvider;
  }

  /**
   * The four providers are queried from left to right on every call. In the component each one is
   * a DoubleCheck, so repeated calls reuse the same formatter objects, and the outer DoubleCheck
   * means formatManager itself runs only once.
   */
  @Override
  public FormatManager get() {
    return Preconditions.checkNotNull(
        module.formatManager(
            decimalFormatProvider.get(),
            dateFormatProvider.get(),
            prettyTimeProvider.get(),
            currencyFormatProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FormatModule_FormatManagerFactory create(
      FormatModule module,
      Provider<DecimalFormat> decimalFormatProvider,
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<PrettyTime> prettyTimeProvider,
      Provider<NumberFormat> currencyFormatProvider) {
    return new FormatModule_FormatManagerFactory(
        module,
        decimalFormatProvider,
        dateFormatProvider,
        prettyTimeProvider,
        currencyFormatProvider);
  }

  /** Proxies {@link FormatModule#formatManager(DecimalFormat, SimpleDateFormat, PrettyTime, NumberFormat)}. */
  public static FormatManager proxyFormatManager(
      FormatModule instance,
      DecimalFormat format,
      SimpleDateFormat dateFormat,
      PrettyTime prettyTime,
      NumberFormat currencyFormat) {
    // Arguments must follow formatManager's order, with DecimalFormat first and the currency
    // NumberFormat last; putting the DecimalFormat in the currency slot would still compile,
    // because DecimalFormat extends NumberFormat.
    return Preconditions.checkNotNull(
        instance.formatManager(format, dateFormat, prettyTime, currencyFormat),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
