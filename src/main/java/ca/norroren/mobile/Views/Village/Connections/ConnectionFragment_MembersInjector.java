/*
 * Fills the four injected fields of a ConnectionFragment: the presenter, the adapter, the cache
 * and the tracker. An injector instance holds one provider per field. injectMembers pulls a value
 * from each provider in turn and passes it to the matching static setter, which writes straight
 * into the fragment's field. The setters are public and static so they can be called on their own,
 * as DaggerConnectionComponent does, without building this injector. The fields are written
 * directly, so they cannot be private in ConnectionFragment.
 */
package ca.norroren.mobile.Views.Village.Connections;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConnectionFragment_MembersInjector implements MembersInjector<ConnectionFragment> {
  private final Provider<ConnectionPresenterInterface> mMyControlProvider;

  private final Provider<ConnectionAdapter> mAdapterProvider;

  private final Provider<CacheManager> mCacheProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  public ConnectionFragment_MembersInjector(
      Provider<ConnectionPresenterInterface> mMyControlProvider,
      Provider<ConnectionAdapter> mAdapterProvider,
      Provider<CacheManager> mCacheProvider,
      Provider<TrackerManager> mTrackerProvider) {
    this.mMyControlProvider = mMyControlProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCacheProvider = mCacheProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<ConnectionFragment> create(
      Provider<ConnectionPresenterInterface> mMyControlProvider,
      Provider<ConnectionAdapter> mAdapterProvider,
      Provider<CacheManager> mCacheProvider,
      Provider<TrackerManager> mTrackerProvider) {
    return new ConnectionFragment_MembersInjector(mMyControlProvider, mAdapterProvider, mCacheProvider, mTrackerProvider);
  }

  @Override
  public void injectMembers(ConnectionFragment instance) {
    // Each get() may build a new object or hand back a shared one, depending on how the provider
    // was wrapped. The fields are filled in the order presenter, adapter, cache, tracker.
    injectMMyControl(instance, mMyControlProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCache(instance, mCacheProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  public static void injectMMyControl(ConnectionFragment instance, ConnectionPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMAdapter(ConnectionFragment instance, ConnectionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCache(ConnectionFragment instance, CacheManager mCache) {
    instance.mCache = mCache;
  }

  public static void injectMTracker(ConnectionFragment instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }
}
