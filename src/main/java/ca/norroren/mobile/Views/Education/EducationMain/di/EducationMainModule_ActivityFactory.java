/*
 * Adapts EducationMainModule.activity() to the Factory interface. get and the static proxy both
 * call the module and throw a NullPointerException with a fixed message when it returns null.
 * DaggerEducationMainComponent memoizes this factory, so the module is asked for the activity once
 * per component.
 */
package ca.norroren.mobile.Views.Education.EducationMain.di;

import ca.norroren.mobile.Views.Education.EducationMain.EducationMainActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EducationMainModule_ActivityFactory implements Factory<EducationMainActivity> {
  private final EducationMainModule module;

  public EducationMainModule_ActivityFactory(
      EducationMainModule module) {
    this.module = module;
  }

  @Override
  public EducationMainActivity get() {
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EducationMainModule_ActivityFactory create(
      EducationMainModule module) {
    return new EducationMainModule_ActivityFactory(module);
  }

  /** Proxies {@link EducationMainModule#activity}. */
  public static EducationMainActivity proxyActivity(EducationMainModule instance) {
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
