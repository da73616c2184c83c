/*
 * Makes the AllowanceMainActivity stored in an AllowanceMainModule available as a dependency. The
 * Factory returned by create() and the static proxyActivity both call module.activity() afresh on
 * each request and pass the result through checkNotNull. A null from the module therefore fails at
 * once with NullPointerException instead of reaching the injected code.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain.di;

import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceMainActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllowanceMainModule_ActivityFactory implements Factory<AllowanceMainActivity> {
  private final AllowanceMainModule module;

  public AllowanceMainModule_ActivityFactory(
      AllowanceMainModule module) {
    this.module = module;
  }

  @Override
  public AllowanceMainActivity get() {
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllowanceMainModule_ActivityFactory create(
      AllowanceMainModule module) {
    return new AllowanceMainModule_ActivityFactory(module);
  }

  /** Proxies {@link AllowanceMainModule#activity}. */
  public static AllowanceMainActivity proxyActivity(AllowanceMainModule instance) {
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
