/*
 * Wraps FormatModule.getPrettyTime as a provider of PrettyTime that needs only the module and
 * throws NullPointerException when the module returns null. The result is the third argument to
 * the FormatManager factory, and the proxy calls the module directly.
 */
package ca.norroren.mobile.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.ocpsoft.prettytime.PrettyTime;

public final class FormatModule_GetPrettyTimeFactory implements Factory<PrettyTime> {
  private final FormatModule module;

  public FormatModule_GetPrettyTimeFactory(FormatModule module) {
    this.module = module;
  }

  @Override
  public PrettyTime get() {
    return Preconditions.checkNotNull(
        module.getPrettyTime(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FormatModule_GetPrettyTimeFactory create(FormatModule module) {
    return new FormatModule_GetPrettyTimeFactory(module);
  }

  /** Proxies {@link FormatModule#getPrettyTime()}. */
  public static PrettyTime proxyGetPrettyTime(FormatModule instance) {
    return Preconditions.checkNotNull(
        instance.getPrettyTime(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
