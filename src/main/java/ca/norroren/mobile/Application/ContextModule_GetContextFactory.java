/*
 * Dagger factory that supplies the Context held by a ContextModule; each get() call asks the
 * module again and keeps nothing itself.
 */
package ca.norroren.mobile.Application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_GetContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_GetContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // checkNotNull throws a NullPointerException with this message when getContext() returns null,
    // so a missing Context fails here.
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextModule_GetContextFactory create(ContextModule module) {
    return new ContextModule_GetContextFactory(module);
  }

  /** Proxies {@link ContextModule#getContext()}. */
  public static Context proxyGetContext(ContextModule instance) {
    return Preconditions.checkNotNull(
        instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
