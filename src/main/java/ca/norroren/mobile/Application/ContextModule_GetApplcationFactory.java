/*
 * Supplies the PiggyApplication held by ContextModule through the module's getApplcation method,
 * with no other dependencies. A null application raises NullPointerException; proxyGetApplcation
 * makes the same checked call on a given module instance.
 */
package ca.norroren.mobile.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_GetApplcationFactory implements Factory<PiggyApplication> {
  private final ContextModule module;

  public ContextModule_GetApplcationFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public PiggyApplication get() {
    // The module is asked on every get() call, so this factory keeps no copy of the application.
    return Preconditions.checkNotNull(
        module.getApplcation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextModule_GetApplcationFactory create(ContextModule module) {
    return new ContextModule_GetApplcationFactory(module);
  }

  /** Proxies {@link ContextModule#getApplcation()}. */
  public static PiggyApplication proxyGetApplcation(ContextModule instance) {
    return Preconditions.checkNotNull(
        instance.getApplcation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
