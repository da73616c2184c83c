/*
 * Fills the injectable fields of a MenuActivity from four providers: a cache manager, a Picasso
 * image loader, a menu presenter and a tracker manager. injectMembers asks each provider for a
 * value in turn and passes it to a static setter that writes the matching field directly, so those
 * fields must be visible within this package. The static setters can also be called on their own,
 * as DaggerMenuComponent does, which bypasses the providers entirely.
 */
package ca.norroren.mobile.Views.Menu;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuActivity_MembersInjector implements MembersInjector<MenuActivity> {
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<MenuPresenterInterface> mMyControlProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  public MenuActivity_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<MenuPresenterInterface> mMyControlProvider,
      Provider<TrackerManager> mTrackerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mMyControlProvider = mMyControlProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<MenuActivity> create(
      Provider<CacheManager> mCacheManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<MenuPresenterInterface> mMyControlProvider,
      Provider<TrackerManager> mTrackerProvider) {
    return new MenuActivity_MembersInjector(
        mCacheManagerProvider, mPicassoProvider, mMyControlProvider, mTrackerProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    // Each get() runs once per injection, so whether the activity gets a shared or a fresh object
    // depends on the provider given to create, not on this class.
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMMyControl(instance, mMyControlProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  /**
   * Writes the field with no null check; DaggerMenuComponent checks for null before calling these
   * setters.
   */
  public static void injectMCacheManager(MenuActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMPicasso(MenuActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMMyControl(MenuActivity instance, MenuPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMTracker(MenuActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }
}
