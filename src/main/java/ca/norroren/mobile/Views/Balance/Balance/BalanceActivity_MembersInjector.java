/*
 * Fills the dependency fields of a BalanceActivity from eight providers, one per field. A caller
 * builds the injector with create or the constructor, then calls injectMembers on a live activity.
 * That method pulls one value from each provider and hands it to the matching static setter. The
 * static inject methods can also be called on their own, as DaggerBalanceComponent does, passing
 * values it resolved itself without going through injectMembers. Whether a get call returns a new
 * or a shared object depends on the provider passed in, not on this class.
 */
package ca.norroren.mobile.Views.Balance.Balance;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceActivity_MembersInjector implements MembersInjector<BalanceActivity> {
  /**
   * Each provider field is final and set once in the constructor with no null check, so a null
   * provider shows up as a NullPointerException only when injectMembers runs.
   */
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<BalancePresenterInterface> mMyControlProvider;

  private final Provider<FormatManager> mFormatManagerProvider;

  private final Provider<TextManager> mTextManagerProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  private final Provider<PendingAdapter> mAdapterProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  private final Provider<ChildDataManager> mChildDataManagerProvider;

  public BalanceActivity_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<BalancePresenterInterface> mMyControlProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<TextManager> mTextManagerProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<PendingAdapter> mAdapterProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ChildDataManager> mChildDataManagerProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mMyControlProvider = mMyControlProvider;
    this.mFormatManagerProvider = mFormatManagerProvider;
    this.mTextManagerProvider = mTextManagerProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
    this.mChildDataManagerProvider = mChildDataManagerProvider;
  }

  /**
   * Only forwards to the constructor, with the arguments in the same order.
   */
  public static MembersInjector<BalanceActivity> create(Provider<Picasso> mPicassoProvider,
      Provider<BalancePresenterInterface> mMyControlProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<TextManager> mTextManagerProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<PendingAdapter> mAdapterProvider,
      Provider<CacheManager> mCacheManagerProvider,
      Provider<ChildDataManager> mChildDataManagerProvider) {
    return new BalanceActivity_MembersInjector(mPicassoProvider, mMyControlProvider,
        mFormatManagerProvider, mTextManagerProvider, mTrackerProvider, mAdapterProvider,
        mCacheManagerProvider, mChildDataManagerProvider);
  }

  @Override
  public void injectMembers(BalanceActivity instance) {
    // Fields are assigned in a fixed order, and each provider is queried just before its setter. A
    // provider that throws therefore leaves the earlier fields set and the later ones untouched.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMMyControl(instance, mMyControlProvider.get());
    injectMFormatManager(instance, mFormatManagerProvider.get());
    injectMTextManager(instance, mTextManagerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
    injectMChildDataManager(instance, mChildDataManagerProvider.get());
  }

  /**
   * Each static setter writes one activity field directly, so those fields cannot be private. The
   * setters do no null check, so a null value is stored as it is.
   */
  public static void injectMPicasso(BalanceActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMMyControl(BalanceActivity instance, BalancePresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMFormatManager(BalanceActivity instance, FormatManager mFormatManager) {
    instance.mFormatManager = mFormatManager;
  }

  public static void injectMTextManager(BalanceActivity instance, TextManager mTextManager) {
    instance.mTextManager = mTextManager;
  }

  public static void injectMTracker(BalanceActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMAdapter(BalanceActivity instance, PendingAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCacheManager(BalanceActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMChildDataManager(BalanceActivity instance,
      ChildDataManager mChildDataManager) {
    instance.mChildDataManager = mChildDataManager;
  }
}
