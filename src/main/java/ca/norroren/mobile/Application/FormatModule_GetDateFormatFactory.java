/*
 * Wraps FormatModule.getDateFormat as a provider of SimpleDateFormat that takes only the module
 * and fails with NullPointerException on a null return. Its output becomes the second argument to
 * the FormatManager factory, and the proxy calls the module without a factory.
 */
package ca.norroren.mobile.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class FormatModule_GetDateFormatFactory implements Factory<SimpleDateFormat> {
  private final FormatModule module;

  public FormatModule_GetDateFormatFactory(FormatModule module) {
    this.module = module;
  }

  @Override
  public SimpleDateFormat get() {
    return Preconditions.checkNotNull(
        module.getDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FormatModule_GetDateFormatFactory create(FormatModule module) {
    return new FormatModule_GetDateFormatFactory(module);
  }

  /** Proxies {@link FormatModule#getDateFormat()}. */
  public static SimpleDateFormat proxyGetDateFormat(FormatModule instance) {
    return Preconditions.checkNotNull(
        instance.getDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
