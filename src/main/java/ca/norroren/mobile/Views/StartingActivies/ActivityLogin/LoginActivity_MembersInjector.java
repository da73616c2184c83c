/*
 * Fills LoginActivity's two injected fields from providers. injectMembers reads each provider at
 * injection time, presenter first and tracker second. The static inject methods let a component
 * assign one field at a time with a value it already holds.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLogin;

import ca.norroren.mobile.Support.Tracker.TrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenterInterface> mycontrolProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenterInterface> mycontrolProvider, Provider<TrackerManager> mTrackerProvider) {
    this.mycontrolProvider = mycontrolProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenterInterface> mycontrolProvider, Provider<TrackerManager> mTrackerProvider) {
    return new LoginActivity_MembersInjector(mycontrolProvider, mTrackerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMycontrol(instance, mycontrolProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  public static void injectMycontrol(LoginActivity instance, LoginPresenterInterface mycontrol) {
    // Writes the Kotlin lateinit property's backing field directly, which Java can reach because
    // the property is not private.
    instance.mycontrol = mycontrol;
  }

  public static void injectMTracker(LoginActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }
}
