/*
 * Supplies the OnboardinPairPiggy presenter by delegating to OnboardingPairPiggyModule.presenter.
 * It holds the module and providers for the activity and the API client. Each get call pulls a
 * value from both providers and passes them to the module method. A null result from the module is
 * rejected with a NullPointerException carrying the fixed message, so callers never receive null.
 */
package ca.norroren.mobile.Views.OnboardingChildPairPiggy.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.OnboardinPairPiggy;
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.OnboardinPairPiggyPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingPairPiggyModule_PresenterFactory implements Factory<OnboardinPairPiggyPresenterInterface> {
  private final OnboardingPairPiggyModule module;

  private final Provider<OnboardinPairPiggy> activityProvider;

  private final Provider<APIs> mApiProvider;

  public OnboardingPairPiggyModule_PresenterFactory(OnboardingPairPiggyModule module, Provider<OnboardinPairPiggy> activityProvider, Provider<APIs> mApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.mApiProvider = mApiProvider;
  }

  @Override
  public OnboardinPairPiggyPresenterInterface get() {
    // The activity provider is queried before the API provider, so an error in obtaining the
    // activity surfaces first.
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), mApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnboardingPairPiggyModule_PresenterFactory create(OnboardingPairPiggyModule module, Provider<OnboardinPairPiggy> activityProvider, Provider<APIs> mApiProvider) {
    return new OnboardingPairPiggyModule_PresenterFactory(module, activityProvider, mApiProvider);
  }

  /** Proxies {@link OnboardingPairPiggyModule#presenter(OnboardinPairPiggy, APIs)}. */
  public static OnboardinPairPiggyPresenterInterface proxyPresenter(OnboardingPairPiggyModule instance, OnboardinPairPiggy loginActivity, APIs mApiImpl) {
    return Preconditions.checkNotNull(
        instance.presenter(loginActivity, mApiImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
