/*
 * Makes ChildSettingModule's activity method available as a Factory of ChildSettingActivity, so
 * that activity can be injected into other objects through a provider.
 */
package ca.norroren.mobile.Views.Settings.ChildSetting.di;

import ca.norroren.mobile.Views.Settings.ChildSetting.ChildSettingActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildSettingModule_ActivityFactory implements Factory<ChildSettingActivity> {
  private final ChildSettingModule module;

  public ChildSettingModule_ActivityFactory(
      ChildSettingModule module) {
    this.module = module;
  }

  @Override
  public ChildSettingActivity get() {
    // Each get() re-invokes the module; a null result throws NullPointerException carrying the
    // message shown.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChildSettingModule_ActivityFactory create(
      ChildSettingModule module) {
    return new ChildSettingModule_ActivityFactory(module);
  }

  /** Proxies {@link ChildSettingModule#activity}. */
  public static ChildSettingActivity proxyActivity(ChildSettingModule instance) {
    // Same behaviour as get(), applied to a module given as an argument.
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
