/*
 * Fills seven fields of a ChoreListFragment: text and format managers, a presenter, a Picasso
 * image loader, the list adapter, a tracker and a cache manager. Each field has its own provider.
 * injectMembers asks every provider once per call, in the order the fields are declared, and
 * writes each value through the matching public static method. Whether two fragments share an
 * adapter or presenter therefore depends on each provider's scope, not on this class.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoreListFragment_MembersInjector implements MembersInjector<ChoreListFragment> {
  private final Provider<TextManager> mTextManagerProvider;

  /**
   * Supplies the fragment's presenter, typed by its interface, so the provider may return any
   * implementation.
   */
  private final Provider<ChoreListFragmentPresenterInterface> mMyControlProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<FormatManager> mFormatManagerProvider;

  private final Provider<ChoreListAdapter> mListAdapterProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public ChoreListFragment_MembersInjector(
      Provider<TextManager> mTextManagerProvider,
      Provider<ChoreListFragmentPresenterInterface> mMyControlProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<ChoreListAdapter> mListAdapterProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mTextManagerProvider = mTextManagerProvider;
    this.mMyControlProvider = mMyControlProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mFormatManagerProvider = mFormatManagerProvider;
    this.mListAdapterProvider = mListAdapterProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  /**
   * Same as calling the constructor. Every provider has a different type argument, so passing them
   * in the wrong order fails to compile.
   */
  public static MembersInjector<ChoreListFragment> create(
      Provider<TextManager> mTextManagerProvider,
      Provider<ChoreListFragmentPresenterInterface> mMyControlProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<ChoreListAdapter> mListAdapterProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new ChoreListFragment_MembersInjector(
        mTextManagerProvider,
        mMyControlProvider,
        mPicassoProvider,
        mFormatManagerProvider,
        mListAdapterProvider,
        mTrackerProvider,
        mCacheManagerProvider);
  }

  @Override
  public void injectMembers(ChoreListFragment instance) {
    // This order is the order of the provider calls. It matters only if one provider's get()
    // affects what another returns.
    injectMTextManager(instance, mTextManagerProvider.get());
    injectMMyControl(instance, mMyControlProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMFormatManager(instance, mFormatManagerProvider.get());
    injectMListAdapter(instance, mListAdapterProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMTextManager(
      ChoreListFragment instance, TextManager mTextManager) {
    // Direct field writes need the fields to be visible to this package, which ChoreListFragment
    // shares.
    instance.mTextManager = mTextManager;
  }

  public static void injectMMyControl(
      ChoreListFragment instance,
      ChoreListFragmentPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMPicasso(ChoreListFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMFormatManager(
      ChoreListFragment instance, FormatManager mFormatManager) {
    instance.mFormatManager = mFormatManager;
  }

  public static void injectMListAdapter(
      ChoreListFragment instance, ChoreListAdapter mListAdapter) {
    instance.mListAdapter = mListAdapter;
  }

  public static void injectMTracker(
      ChoreListFragment instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMCacheManager(
      ChoreListFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
