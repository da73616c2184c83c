/*
 * Hands a TrackerManager to a WelcomeActivity. injectMembers takes one instance from the provider
 * stored at construction and passes it to the static injectMTracker. That method writes the
 * activity's mTracker field directly, so the field must be reachable from this package.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityWelcome;

import ca.norroren.mobile.Support.Tracker.TrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<TrackerManager> mTrackerProvider;

  public WelcomeActivity_MembersInjector(Provider<TrackerManager> mTrackerProvider) {
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<TrackerManager> mTrackerProvider) {
    return new WelcomeActivity_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // get() runs on every injection, so whether activities share one tracker depends on the
    // provider given to the constructor.
    injectMTracker(instance, mTrackerProvider.get());
  }

  public static void injectMTracker(WelcomeActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }
}
