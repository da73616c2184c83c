/*
 * Fills four fields of an AddChoreActivity (the presenter, a pager adapter, the tracker and a
 * ChildDataManager) from Provider objects held since construction. injectMembers pulls one value
 * from each provider in turn and writes it through a static helper. Each helper can also be called
 * on its own to set one field. The activity fields are assigned directly, so they must stay
 * visible to this package.
 */
package ca.norroren.mobile.Views.AddChore;

import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddChoreActivity_MembersInjector implements MembersInjector<AddChoreActivity> {
  private final Provider<AddChorePresenterInterface> mMyControlProvider;

  /**
   * AddChoreActivity_PagerAdapter_Factory is one such provider, and it builds a new adapter on
   * each get.
   */
  private final Provider<AddChoreActivity.PagerAdapter> mPagerAdapterProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  private final Provider<ChildDataManager> mChildDataManagerProvider;

  public AddChoreActivity_MembersInjector(
      Provider<AddChorePresenterInterface> mMyControlProvider,
      Provider<AddChoreActivity.PagerAdapter> mPagerAdapterProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<ChildDataManager> mChildDataManagerProvider) {
    this.mMyControlProvider = mMyControlProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mChildDataManagerProvider = mChildDataManagerProvider;
  }

  public static MembersInjector<AddChoreActivity> create(
      Provider<AddChorePresenterInterface> mMyControlProvider,
      Provider<AddChoreActivity.PagerAdapter> mPagerAdapterProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<ChildDataManager> mChildDataManagerProvider) {
    return new AddChoreActivity_MembersInjector(
        mMyControlProvider,
        mPagerAdapterProvider,
        mTrackerProvider,
        mChildDataManagerProvider);
  }

  /**
   * The order is fixed: presenter, adapter, tracker, data manager. Each provider is queried once
   * per call, and if one throws, the later fields stay unset.
   */
  @Override
  public void injectMembers(AddChoreActivity instance) {
    injectMMyControl(instance, mMyControlProvider.get());
    injectMPagerAdapter(instance, mPagerAdapterProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMChildDataManager(instance, mChildDataManagerProvider.get());
  }

  public static void injectMMyControl(
      AddChoreActivity instance, AddChorePresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMPagerAdapter(
      AddChoreActivity instance, AddChoreActivity.PagerAdapter mPagerAdapter) {
    instance.mPagerAdapter = mPagerAdapter;
  }

  public static void injectMTracker(
      AddChoreActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMChildDataManager(
      AddChoreActivity instance, ChildDataManager mChildDataManager) {
    instance.mChildDataManager = mChildDataManager;
  }
}
