/*
 * Fills the three injectable fields of an OnboardinPairPiggy instance with values from Dagger
 * providers. The constructor or create stores one provider per field. injectMembers then calls
 * each provider's get once and hands the result to the matching static setter, in the order
 * tracker, presenter, child data manager. The static setters can also be called on their own to
 * set a single field.
 */
package ca.norroren.mobile.Views.OnboardingChildPairPiggy;

import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardinPairPiggy_MembersInjector implements MembersInjector<OnboardinPairPiggy> {
  private final Provider<TrackerManager> mTrackerProvider;
  private final Provider<OnboardinPairPiggyPresenterInterface> mMyControlProvider;
  private final Provider<ChildDataManager> mChildDataManagerProvider;

  public OnboardinPairPiggy_MembersInjector(
      Provider<TrackerManager> mTrackerProvider, 
      Provider<OnboardinPairPiggyPresenterInterface> mMyControlProvider, 
      Provider<ChildDataManager> mChildDataManagerProvider) {
    this.mTrackerProvider = mTrackerProvider;
    this.mMyControlProvider = mMyControlProvider;
    this.mChildDataManagerProvider = mChildDataManagerProvider;
  }

  public static MembersInjector<OnboardinPairPiggy> create(
      Provider<TrackerManager> mTrackerProvider, 
      Provider<OnboardinPairPiggyPresenterInterface> mMyControlProvider, 
      Provider<ChildDataManager> mChildDataManagerProvider) {
    return new OnboardinPairPiggy_MembersInjector(
        mTrackerProvider, mMyControlProvider, mChildDataManagerProvider);
  }

  @Override
  public void injectMembers(OnboardinPairPiggy instance) {
    // Each provider is queried on every injectMembers call, so injecting the same activity twice
    // may assign different objects if a binding is unscoped.
    injectMTracker(instance, mTrackerProvider.get());
    injectMMyControl(instance, mMyControlProvider.get());
    injectMChildDataManager(instance, mChildDataManagerProvider.get());
  }

  public static void injectMTracker(
      OnboardinPairPiggy instance, TrackerManager mTracker) {
    // This class assigns mTracker and the other two fields directly, so they must not be private
    // and must be visible within this package.
    instance.mTracker = mTracker;
  }

  public static void injectMMyControl(
      OnboardinPairPiggy instance, OnboardinPairPiggyPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMChildDataManager(
      OnboardinPairPiggy instance, ChildDataManager mChildDataManager) {
    instance.mChildDataManager = mChildDataManager;
  }
}
