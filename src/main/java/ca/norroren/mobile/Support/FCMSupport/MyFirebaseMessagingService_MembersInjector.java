/*
 * Writes a CacheManager into the mCacheManager field of MyFirebaseMessagingService. injectMembers
 * fetches a value from its provider each time it runs. The static injectMCacheManager lets other
 * code, such as DaggerFIrebaseIDComponent, set the field directly without creating this injector.
 */
package ca.norroren.mobile.Support.FCMSupport;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<CacheManager> mCacheManagerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(mCacheManagerProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMCacheManager(
      MyFirebaseMessagingService instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
