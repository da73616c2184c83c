/*
 * Copies four dependencies into a ParentSettingActivity's fields. An instance holds one provider
 * per field, and injectMembers calls each provider's get and assigns the result. The order is
 * cache manager, presenter, Picasso, then tracker. The static inject methods each assign a single
 * field from a ready value and need no instance of this class. Because they write the fields
 * directly, those fields must be accessible from this package.
 */
package ca.norroren.mobile.Views.Settings.ParentSetting;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentSettingActivity_MembersInjector implements MembersInjector<ParentSettingActivity> {
  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ParentSettingPresenterInterface> mMyControlProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  public ParentSettingActivity_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider, 
      Provider<ParentSettingPresenterInterface> mMyControlProvider, 
      Provider<Picasso> mPicassoProvider, 
      Provider<TrackerManager> mTrackerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mMyControlProvider = mMyControlProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<ParentSettingActivity> create(
      Provider<CacheManager> mCacheManagerProvider, 
      Provider<ParentSettingPresenterInterface> mMyControlProvider, 
      Provider<Picasso> mPicassoProvider, 
      Provider<TrackerManager> mTrackerProvider) {
    return new ParentSettingActivity_MembersInjector(
        mCacheManagerProvider, mMyControlProvider, mPicassoProvider, mTrackerProvider);
  }

  /**
   * Providers are asked on every call, so injecting twice can yield different objects depending on
   * each provider. No null check is made here, so a null from a provider is stored as is.
   */
  @Override
  public void injectMembers(ParentSettingActivity instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMMyControl(instance, mMyControlProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  public static void injectMCacheManager(ParentSettingActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMMyControl(
      ParentSettingActivity instance, ParentSettingPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMPicasso(ParentSettingActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMTracker(ParentSettingActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }
}
