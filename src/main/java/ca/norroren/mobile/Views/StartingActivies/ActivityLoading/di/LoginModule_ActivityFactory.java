/*
 * Supplies LoginActivity by calling LoginModule's activity method; the module is set once in the
 * constructor and reused for every request.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di;

import ca.norroren.mobile.Views.StartingActivies.ActivityLogin.LoginActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ActivityFactory implements Factory<LoginActivity> {
  private final LoginModule module;

  public LoginModule_ActivityFactory(
      LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginActivity get() {
    // Each get() delegates again; a null activity throws NullPointerException.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ActivityFactory create(
      LoginModule module) {
    return new LoginModule_ActivityFactory(module);
  }

  /** Proxies {@link LoginModule#activity}. */
  public static LoginActivity proxyActivity(LoginModule instance) {
    // Static form that takes the module directly instead of a factory instance.
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
