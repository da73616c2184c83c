/*
 * Fills five fields of a LevelDetailActivity: presenter, adapter, child data manager, format
 * manager and tracker. injectMembers takes one value from each stored provider, in that order, and
 * writes it through the matching static setter. A component that already holds the values can also
 * call the static setters one by one, skipping the providers.
 */
package ca.norroren.mobile.Views.Education.LevelDetail;

import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LevelDetailActivity_MembersInjector implements MembersInjector<LevelDetailActivity> {
  private final Provider<LevelDetailPresenterInterface> mMyControlProvider;

  private final Provider<LevelDetailAdapter> mAdapterProvider;

  private final Provider<ChildDataManager> mChildDataManagerProvider;

  private final Provider<FormatManager> mFormatManagerProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  public LevelDetailActivity_MembersInjector(
      Provider<LevelDetailPresenterInterface> mMyControlProvider,
      Provider<LevelDetailAdapter> mAdapterProvider,
      Provider<ChildDataManager> mChildDataManagerProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<TrackerManager> mTrackerProvider) {
    this.mMyControlProvider = mMyControlProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mChildDataManagerProvider = mChildDataManagerProvider;
    this.mFormatManagerProvider = mFormatManagerProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  /**
   * Same as the constructor and checks nothing, so a null provider only fails when injectMembers
   * calls its get().
   */
  public static MembersInjector<LevelDetailActivity> create(
      Provider<LevelDetailPresenterInterface> mMyControlProvider,
      Provider<LevelDetailAdapter> mAdapterProvider,
      Provider<ChildDataManager> mChildDataManagerProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<TrackerManager> mTrackerProvider) {
    return new LevelDetailActivity_MembersInjector(mMyControlProvider, mAdapterProvider, mChildDataManagerProvider, mFormatManagerProvider, mTrackerProvider);
  }

  /**
   * The order of get() calls fixes when each dependency is first created: the presenter's provider
   * is resolved before the adapter's. A failure in one leaves the later fields unset.
   */
  @Override
  public void injectMembers(LevelDetailActivity instance) {
    injectMMyControl(instance, mMyControlProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMChildDataManager(instance, mChildDataManagerProvider.get());
    injectMFormatManager(instance, mFormatManagerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  /**
   * Direct field write with no null check, so each field must be reachable from this package;
   * calling a setter twice keeps only the last value.
   */
  public static void injectMMyControl(LevelDetailActivity instance, LevelDetailPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMAdapter(LevelDetailActivity instance, LevelDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMChildDataManager(LevelDetailActivity instance, ChildDataManager mChildDataManager) {
    instance.mChildDataManager = mChildDataManager;
  }

  public static void injectMFormatManager(LevelDetailActivity instance, FormatManager mFormatManager) {
    instance.mFormatManager = mFormatManager;
  }

  public static void injectMTracker(LevelDetailActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }
}
