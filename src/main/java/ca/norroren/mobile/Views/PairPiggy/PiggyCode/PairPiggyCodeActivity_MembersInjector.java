/*
 * Fills the presenter, child data manager and tracker fields of a PairPiggyCodeActivity from
 * Dagger providers. create or the constructor keeps one provider per field. injectMembers reads
 * each provider once and passes the value to its static setter, in the order presenter, child data
 * manager, tracker. The setters write package-visible fields of the activity directly and can be
 * used on their own.
 */
package ca.norroren.mobile.Views.PairPiggy.PiggyCode;

import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairPiggyCodeActivity_MembersInjector implements MembersInjector<PairPiggyCodeActivity> {
  private final Provider<PairPiggyCodePresenterInterface> mMyControlProvider;
  private final Provider<ChildDataManager> mChildDataManagerProvider;
  private final Provider<TrackerManager> mTrackerProvider;

  public PairPiggyCodeActivity_MembersInjector(
      Provider<PairPiggyCodePresenterInterface> mMyControlProvider, 
      Provider<ChildDataManager> mChildDataManagerProvider, 
      Provider<TrackerManager> mTrackerProvider) {
    this.mMyControlProvider = mMyControlProvider;
    this.mChildDataManagerProvider = mChildDataManagerProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<PairPiggyCodeActivity> create(
      Provider<PairPiggyCodePresenterInterface> mMyControlProvider, 
      Provider<ChildDataManager> mChildDataManagerProvider, 
      Provider<TrackerManager> mTrackerProvider) {
    return new PairPiggyCodeActivity_MembersInjector(
        mMyControlProvider, mChildDataManagerProvider, mTrackerProvider);
  }

  @Override
  public void injectMembers(PairPiggyCodeActivity instance) {
    // The presenter is fetched and assigned first, so if its provider throws, none of the three
    // fields is set.
    injectMMyControl(instance, mMyControlProvider.get());
    injectMChildDataManager(instance, mChildDataManagerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  public static void injectMMyControl(
      PairPiggyCodeActivity instance, PairPiggyCodePresenterInterface mMyControl) {
    // This is a plain assignment with no null check, so a null value is stored as is.
    instance.mMyControl = mMyControl;
  }

  public static void injectMChildDataManager(
      PairPiggyCodeActivity instance, ChildDataManager mChildDataManager) {
    instance.mChildDataManager = mChildDataManager;
  }

  public static void injectMTracker(
      PairPiggyCodeActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }
}
