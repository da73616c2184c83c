/*
 * Creates a MenuPresenterInterface by calling MenuModule.presenter with an activity and an APIs
 * object taken from two providers. get reads both providers on each call and returns whatever the
 * module produces, throwing NullPointerException if that is null. Any memoization comes from
 * wrapping this factory, as DaggerMenuComponent does with DoubleCheck. proxyPresenter makes the
 * same call with values the caller already has.
 */
package ca.norroren.mobile.Views.Menu.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Menu.MenuActivity;
import ca.norroren.mobile.Views.Menu.MenuPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_PresenterFactory implements Factory<MenuPresenterInterface> {
  private final MenuModule module;

  private final Provider<MenuActivity> activityProvider;

  private final Provider<APIs> apiProvider;

  public MenuModule_PresenterFactory(
      MenuModule module, Provider<MenuActivity> activityProvider, Provider<APIs> apiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public MenuPresenterInterface get() {
    // Arguments are evaluated left to right, so the activity provider is read before the API
    // provider.
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_PresenterFactory create(
      MenuModule module, Provider<MenuActivity> activityProvider, Provider<APIs> apiProvider) {
    return new MenuModule_PresenterFactory(module, activityProvider, apiProvider);
  }

  /**
   * Proxies {@link MenuModule#presenter(MenuActivity, APIs)}.
   */
  public static MenuPresenterInterface proxyPresenter(
      MenuModule instance, MenuActivity activity, APIs apis) {
    return Preconditions.checkNotNull(
        instance.presenter(activity, apis),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
