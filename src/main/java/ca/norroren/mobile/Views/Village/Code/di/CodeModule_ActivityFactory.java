/*
 * Supplies CodeActivity through CodeModule's activity method, giving the module's result the shape
 * of an injectable provider.
 */
package ca.norroren.mobile.Views.Village.Code.di;

import ca.norroren.mobile.Views.Village.Code.CodeActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeModule_ActivityFactory implements Factory<CodeActivity> {
  private final CodeModule module;

  public CodeModule_ActivityFactory(
      CodeModule module) {
    this.module = module;
  }

  @Override
  public CodeActivity get() {
    // Nothing is cached; a null from the module raises NullPointerException.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CodeModule_ActivityFactory create(
      CodeModule module) {
    return new CodeModule_ActivityFactory(module);
  }

  /** Proxies {@link CodeModule#activity}. */
  public static CodeActivity proxyActivity(CodeModule instance) {
    // Same lookup applied to a module passed in.
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
