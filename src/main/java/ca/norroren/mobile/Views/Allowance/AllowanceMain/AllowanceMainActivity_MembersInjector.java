/*
 * Copies dependencies from seven providers into the matching fields of an AllowanceMainActivity.
 * The constructor, or create, stores the providers, and injectMembers calls get() on each one
 * during every injection and passes the result to a static setter that writes one field. The
 * static setters are public, so a component can call them directly with values it obtains itself,
 * as DaggerAllowanceMainComponent does, without building this injector. Fields are assigned in a
 * fixed order: image loader, presenter, adapter, formatter, tracker, child data, cache.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllowanceMainActivity_MembersInjector implements MembersInjector<AllowanceMainActivity> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AllowanceMainPresenterInterface> mMyControlProvider;

  private final Provider<AllowanceHistoryAdapter> mAdapterProvider;

  private final Provider<FormatManager> mFormatManagerProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  private final Provider<ChildDataManager> mChildDataManagerProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public AllowanceMainActivity_MembersInjector(
      Provider<Picasso> mPicassoProvider,
      Provider<AllowanceMainPresenterInterface> mMyControlProvider,
      Provider<AllowanceHistoryAdapter> mAdapterProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<ChildDataManager> mChildDataManagerProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mMyControlProvider = mMyControlProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mFormatManagerProvider = mFormatManagerProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mChildDataManagerProvider = mChildDataManagerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  /**
   * Does the same as the constructor and checks nothing, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public static MembersInjector<AllowanceMainActivity> create(
      Provider<Picasso> mPicassoProvider,
      Provider<AllowanceMainPresenterInterface> mMyControlProvider,
      Provider<AllowanceHistoryAdapter> mAdapterProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<ChildDataManager> mChildDataManagerProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new AllowanceMainActivity_MembersInjector(
        mPicassoProvider,
        mMyControlProvider,
        mAdapterProvider,
        mFormatManagerProvider,
        mTrackerProvider,
        mChildDataManagerProvider,
        mCacheManagerProvider);
  }

  /**
   * Each call asks every provider again; whether the same object comes back depends on the
   * provider (a DoubleCheck-wrapped one returns its cached instance). If a provider throws, the
   * fields set before it stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(AllowanceMainActivity instance) {
    injectMPicasso(instance, mPicassoProvider.get());
    injectMMyControl(instance, mMyControlProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMFormatManager(instance, mFormatManagerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMChildDataManager(instance, mChildDataManagerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * Writes the field directly, so mPicasso, like every field set below, must be visible from this
   * package rather than private to the activity.
   */
  public static void injectMPicasso(AllowanceMainActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMMyControl(AllowanceMainActivity instance,
      AllowanceMainPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMAdapter(AllowanceMainActivity instance,
      AllowanceHistoryAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMFormatManager(AllowanceMainActivity instance,
      FormatManager mFormatManager) {
    instance.mFormatManager = mFormatManager;
  }

  public static void injectMTracker(AllowanceMainActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMChildDataManager(AllowanceMainActivity instance,
      ChildDataManager mChildDataManager) {
    instance.mChildDataManager = mChildDataManager;
  }

  public static void injectMCacheManager(AllowanceMainActivity instance,
      CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
