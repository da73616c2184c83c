/*
 * Sets the four dependencies of a MyChildrenFragment by writing straight into its fields. An
 * instance keeps one Provider per field. On injectMembers it asks each provider for a value and
 * hands it to the matching static setter. The static setters also work without an instance, which
 * is how DaggerMyChildrenComponent fills the fragment from its own providers.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren;

import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyChildrenFragment_MembersInjector
    implements MembersInjector<MyChildrenFragment> {
  private final Provider<ChildDataManager> mChildDataManagerProvider;

  private final Provider<MyChildrenAdapter> mAdapterProvider;

  private final Provider<MyChildrenPresenterInterface> mMyControlProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  public MyChildrenFragment_MembersInjector(
      Provider<ChildDataManager> mChildDataManagerProvider,
      Provider<MyChildrenAdapter> mAdapterProvider,
      Provider<MyChildrenPresenterInterface> mMyControlProvider,
      Provider<TrackerManager> mTrackerProvider) {
    this.mChildDataManagerProvider = mChildDataManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mMyControlProvider = mMyControlProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<MyChildrenFragment> create(
      Provider<ChildDataManager> mChildDataManagerProvider,
      Provider<MyChildrenAdapter> mAdapterProvider,
      Provider<MyChildrenPresenterInterface> mMyControlProvider,
      Provider<TrackerManager> mTrackerProvider) {
    return new MyChildrenFragment_MembersInjector(
        mChildDataManagerProvider,
        mAdapterProvider,
        mMyControlProvider,
        mTrackerProvider);
  }

  /**
   * Calls get() on every provider each time it runs, in the order data manager, adapter,
   * presenter, tracker. Whether a repeat call yields the same objects therefore depends on the
   * providers passed in.
   */
  @Override
  public void injectMembers(MyChildrenFragment instance) {
    injectMChildDataManager(instance, mChildDataManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMMyControl(instance, mMyControlProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be visible from this package. No null
   * check is made here.
   */
  public static void injectMChildDataManager(
      MyChildrenFragment instance, ChildDataManager mChildDataManager) {
    instance.mChildDataManager = mChildDataManager;
  }

  public static void injectMAdapter(
      MyChildrenFragment instance, MyChildrenAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMMyControl(
      MyChildrenFragment instance, MyChildrenPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMTracker(
      MyChildrenFragment instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }
}
