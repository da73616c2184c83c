/*
 * Adapts MenuModule's activity method to the Factory interface, so the menu screen's activity can
 * be requested through a provider.
 */
package ca.norroren.mobile.Views.Menu.di;

import ca.norroren.mobile.Views.Menu.MenuActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ActivityFactory implements Factory<MenuActivity> {
  private final MenuModule module;

  public MenuModule_ActivityFactory(
      MenuModule module) {
    this.module = module;
  }

  @Override
  public MenuActivity get() {
    // Delegates to the module on every call and refuses a null return with NullPointerException.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ActivityFactory create(
      MenuModule module) {
    return new MenuModule_ActivityFactory(module);
  }

  /** Proxies {@link MenuModule#activity}. */
  public static MenuActivity proxyActivity(MenuModule instance) {
    // Skips the factory object and reads the activity straight from a given module.
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
