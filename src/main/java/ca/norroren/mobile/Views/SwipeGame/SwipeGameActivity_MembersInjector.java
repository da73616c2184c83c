/*
 * Injects a SwipeGameActivity with two dependencies: a SwipeGamePresenterInterface into mMyControl
 * and a TrackerManager into mTracker. injectMembers draws one value from each stored provider and
 * writes them through the static helpers, presenter first and tracker second. The two assignments
 * do not depend on each other.
 */
package ca.norroren.mobile.Views.SwipeGame;

import ca.norroren.mobile.Support.Tracker.TrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwipeGameActivity_MembersInjector implements MembersInjector<SwipeGameActivity> {
  private final Provider<SwipeGamePresenterInterface> mMyControlProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  public SwipeGameActivity_MembersInjector(Provider<SwipeGamePresenterInterface> mMyControlProvider,
      Provider<TrackerManager> mTrackerProvider) {
    this.mMyControlProvider = mMyControlProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<SwipeGameActivity> create(
      Provider<SwipeGamePresenterInterface> mMyControlProvider,
      Provider<TrackerManager> mTrackerProvider) {
    return new SwipeGameActivity_MembersInjector(mMyControlProvider, mTrackerProvider);
  }

  @Override
  public void injectMembers(SwipeGameActivity instance) {
    // If a provider's get throws, injection stops there. For example, a failing tracker provider
    // leaves mMyControl already assigned but mTracker unset.
    injectMMyControl(instance, mMyControlProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  public static void injectMMyControl(SwipeGameActivity instance,
      SwipeGamePresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMTracker(SwipeGameActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }
}
