/*
 * Assigns CodeActivity's four injected fields: presenter, cache manager, Picasso and tracker.
 * injectMembers calls each provider's get once and writes the result through a static setter.
 * DaggerCodeComponent calls those setters directly with its own values and does not use the
 * providers at all. The setters assign the fields directly, so those fields cannot be private.
 */
package ca.norroren.mobile.Views.Village.Code;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeActivity_MembersInjector implements MembersInjector<CodeActivity> {
  private final Provider<CodePresenterInterface> mMyControlProvider;

  private final Provider<CacheManager> mCacheProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  public CodeActivity_MembersInjector(
      Provider<CodePresenterInterface> mMyControlProvider,
      Provider<CacheManager> mCacheProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<TrackerManager> mTrackerProvider) {
    this.mMyControlProvider = mMyControlProvider;
    this.mCacheProvider = mCacheProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<CodeActivity> create(
      Provider<CodePresenterInterface> mMyControlProvider,
      Provider<CacheManager> mCacheProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<TrackerManager> mTrackerProvider) {
    return new CodeActivity_MembersInjector(
        mMyControlProvider, mCacheProvider, mPicassoProvider, mTrackerProvider);
  }

  @Override
  public void injectMembers(CodeActivity instance) {

    // Fields are filled in this fixed order; if a later provider throws, the fields set before it
    // keep their new values.
    injectMMyControl(instance, mMyControlProvider.get());

    injectMCache(instance, mCacheProvider.get());

    injectMPicasso(instance, mPicassoProvider.get());

    injectMTracker(instance, mTrackerProvider.get());
  }

  /**
   * The setters assign whatever they receive, null included; any null checks fall to the caller,
   * as DaggerCodeComponent does.
   */
  public static void injectMMyControl(
      CodeActivity instance, CodePresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMCache(CodeActivity instance, CacheManager mCache) {
    instance.mCache = mCache;
  }

  public static void injectMPicasso(CodeActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMTracker(CodeActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }
}
