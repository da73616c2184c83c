/*
 * Turns LoginModule's presenter method into a Provider. Each get() asks three providers for the
 * activity, the APIs and the cache manager, calls the module with them in that order, and throws
 * NullPointerException if the module returns null. Nothing is cached here, so repeated get() calls
 * would build repeated presenters; DaggerLoginComponent avoids this by wrapping the factory in
 * DoubleCheck.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.StartingActivies.ActivityLogin.LoginActivity;
import ca.norroren.mobile.Views.StartingActivies.ActivityLogin.LoginPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_PresenterFactory implements Factory<LoginPresenterInterface> {
  private final LoginModule module;

  /**
   * Supplies the activity passed as the presenter's view argument.
   */
  private final Provider<LoginActivity> mViewProvider;

  private final Provider<APIs> apiProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public LoginModule_PresenterFactory(
      LoginModule module,
      Provider<LoginActivity> mViewProvider,
      Provider<APIs> apiProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.module = module;
    this.mViewProvider = mViewProvider;
    this.apiProvider = apiProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public LoginPresenterInterface get() {
    return Preconditions.checkNotNull(
        module.presenter(mViewProvider.get(), apiProvider.get(), cacheManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_PresenterFactory create(
      LoginModule module,
      Provider<LoginActivity> mViewProvider,
      Provider<APIs> apiProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // Plain construction; every dependency stays lazy until get() is called.
    return new LoginModule_PresenterFactory(module, mViewProvider, apiProvider, cacheManagerProvider);
  }

  /** Proxies {@link LoginModule#presenter(LoginActivity, APIs, CacheManager)}. */
  public static LoginPresenterInterface proxyPresenter(
      LoginModule instance, LoginActivity view, APIs apis, CacheManager cacheManager) {
    // Same null rejection as get(), applied to values the caller already holds.
    return Preconditions.checkNotNull(
        instance.presenter(view, apis, cacheManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
