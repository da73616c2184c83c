/*
 * Writes a presenter, a tracker and a formatter into an UpdateAllowanceFragment's fields.
 * injectMembers pulls one value from each provider at call time and passes it to the matching
 * static setter. The static setters can also be called on their own with values already in hand,
 * as DaggerHomeComponent does with HomeActivity's injector.
 */
package ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments;

import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAllowanceFragment_MembersInjector implements MembersInjector<UpdateAllowanceFragment> {
  private final Provider<UpdateAllowancePresenterInterface> mMyControlProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  private final Provider<FormatManager> mFormatterManagerProvider;

  public UpdateAllowanceFragment_MembersInjector(Provider<UpdateAllowancePresenterInterface> mMyControlProvider, Provider<TrackerManager> mTrackerProvider, Provider<FormatManager> mFormatterManagerProvider) {
    this.mMyControlProvider = mMyControlProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mFormatterManagerProvider = mFormatterManagerProvider;
  }

  public static MembersInjector<UpdateAllowanceFragment> create(Provider<UpdateAllowancePresenterInterface> mMyControlProvider, Provider<TrackerManager> mTrackerProvider, Provider<FormatManager> mFormatterManagerProvider) {
    return new UpdateAllowanceFragment_MembersInjector(mMyControlProvider, mTrackerProvider, mFormatterManagerProvider);
  }

  @Override
  public void injectMembers(UpdateAllowanceFragment instance) {
    // Providers are called in this order, so one that fails stops injection with the earlier
    // fields already set.
    injectMMyControl(instance, mMyControlProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMFormatterManager(instance, mFormatterManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible from this package; no null check is made.
   */
  public static void injectMMyControl(UpdateAllowanceFragment instance, UpdateAllowancePresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMTracker(UpdateAllowanceFragment instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMFormatterManager(UpdateAllowanceFragment instance, FormatManager mFormatterManager) {
    instance.mFormatterManager = mFormatterManager;
  }
}
