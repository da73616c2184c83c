/*
 * Dagger injector that fills four fields of HomeFeedsFragment from four providers. injectMembers
 * takes one value from each provider per call, in the order adapter, presenter, tracker, cache
 * manager. It assigns each value through the matching static method, and other code can use those
 * methods to set a single field directly. Whether repeated calls get the same objects depends on
 * the providers passed to create or the constructor.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeFeedsFragment_MembersInjector implements MembersInjector<HomeFeedsFragment> {
  /**
   * Providers are held rather than values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<FeedAdapter> mAdapterProvider;

  private final Provider<HomeFeedsPresenterInterface> mMyControlProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public HomeFeedsFragment_MembersInjector(
      Provider<FeedAdapter> mAdapterProvider,
      Provider<HomeFeedsPresenterInterface> mMyControlProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mMyControlProvider = mMyControlProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<HomeFeedsFragment> create(
      Provider<FeedAdapter> mAdapterProvider,
      Provider<HomeFeedsPresenterInterface> mMyControlProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new HomeFeedsFragment_MembersInjector(mAdapterProvider, mMyControlProvider, mTrackerProvider, mCacheManagerProvider);
  }

  /**
   * Each get runs per call, so injecting two fragments asks every provider twice.
   */
  @Override
  public void injectMembers(HomeFeedsFragment instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectMMyControl(instance, mMyControlProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMAdapter(HomeFeedsFragment instance, FeedAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMMyControl(HomeFeedsFragment instance, HomeFeedsPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMTracker(HomeFeedsFragment instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMCacheManager(HomeFeedsFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
