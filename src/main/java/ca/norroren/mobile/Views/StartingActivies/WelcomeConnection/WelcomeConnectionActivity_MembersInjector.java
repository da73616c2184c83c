/*
 * Supplies a WelcomeConnectionActivity with its presenter. injectMembers takes one
 * WelcomeConnectionPresenterInterface from the provider given at construction and passes it to
 * injectMMyControl, which assigns mMyControl. The static create and injectMMyControl let callers
 * build an injector, or set the field, without holding an injector instance.
 */
package ca.norroren.mobile.Views.StartingActivies.WelcomeConnection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeConnectionActivity_MembersInjector implements MembersInjector<WelcomeConnectionActivity> {
  private final Provider<WelcomeConnectionPresenterInterface> mMyControlProvider;

  public WelcomeConnectionActivity_MembersInjector(
      Provider<WelcomeConnectionPresenterInterface> mMyControlProvider) {
    this.mMyControlProvider = mMyControlProvider;
  }

  public static MembersInjector<WelcomeConnectionActivity> create(
      Provider<WelcomeConnectionPresenterInterface> mMyControlProvider) {
    return new WelcomeConnectionActivity_MembersInjector(mMyControlProvider);
  }

  @Override
  public void injectMembers(WelcomeConnectionActivity instance) {
    // A new get() call is made for each activity injected, so sharing depends on the provider's
    // scope.
    injectMMyControl(instance, mMyControlProvider.get());
  }

  public static void injectMMyControl(WelcomeConnectionActivity instance,
      WelcomeConnectionPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }
}
