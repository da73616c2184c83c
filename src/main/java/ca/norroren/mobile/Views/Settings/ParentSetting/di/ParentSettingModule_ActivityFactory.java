/*
 * Presents ParentSettingModule's activity method as a Factory of ParentSettingActivity; create and
 * the public constructor yield the same kind of object.
 */
package ca.norroren.mobile.Views.Settings.ParentSetting.di;

import ca.norroren.mobile.Views.Settings.ParentSetting.ParentSettingActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentSettingModule_ActivityFactory implements Factory<ParentSettingActivity> {
  private final ParentSettingModule module;

  public ParentSettingModule_ActivityFactory(
      ParentSettingModule module) {
    this.module = module;
  }

  @Override
  public ParentSettingActivity get() {
    // No memoization happens here, so the module is asked on every call; a null return raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParentSettingModule_ActivityFactory create(
      ParentSettingModule module) {
    return new ParentSettingModule_ActivityFactory(module);
  }

  /** Proxies {@link ParentSettingModule#activity}. */
  public static ParentSettingActivity proxyActivity(ParentSettingModule instance) {
    // Static shortcut that queries a supplied module and applies the same null check.
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
