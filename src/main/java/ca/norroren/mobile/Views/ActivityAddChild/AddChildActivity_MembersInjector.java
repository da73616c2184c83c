/*
 * Dagger members injector that sets the activity's mTracker field: injectMembers asks the
 * TrackerManager provider for an instance on each call and hands it to the static injectMTracker,
 * which other code can also call with its own tracker.
 */
package ca.norroren.mobile.Views.ActivityAddChild;

import ca.norroren.mobile.Support.Tracker.TrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddChildActivity_MembersInjector implements MembersInjector<AddChildActivity> {
  private final Provider<TrackerManager> mTrackerProvider;

  public AddChildActivity_MembersInjector(Provider<TrackerManager> mTrackerProvider) {
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<AddChildActivity> create(Provider<TrackerManager> mTrackerProvider) {
    return new AddChildActivity_MembersInjector(mTrackerProvider);
  }

  @Override
  public void injectMembers(AddChildActivity instance) {
    injectMTracker(instance, mTrackerProvider.get());
  }

  /**
   * Writes the field directly, so mTracker must not be private for this assignment to compile.
   */
  public static void injectMTracker(AddChildActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }
}
