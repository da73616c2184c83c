/*
 * Dagger injector for HomeActivity's tracker, presenter and cache manager fields. injectMembers
 * takes a value from each provider per call, in that order, and stores it through the matching
 * static method. Other code can also call those methods to set one field alone.
 */
package ca.norroren.mobile.Views.ActivityHome;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Providers are held rather than values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<TrackerManager> mTrackerProvider;

  private final Provider<HomePresenterInterface> mMyControlProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public HomeActivity_MembersInjector(
      Provider<TrackerManager> mTrackerProvider,
      Provider<HomePresenterInterface> mMyControlProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mTrackerProvider = mTrackerProvider;
    this.mMyControlProvider = mMyControlProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<TrackerManager> mTrackerProvider,
      Provider<HomePresenterInterface> mMyControlProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new HomeActivity_MembersInjector(mTrackerProvider, mMyControlProvider, mCacheManagerProvider);
  }

  /**
   * Values are stored as the providers return them, with no null check here.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    injectMTracker(instance, mTrackerProvider.get());
    injectMMyControl(instance, mMyControlProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMTracker(HomeActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMMyControl(HomeActivity instance, HomePresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMCacheManager(HomeActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
