/*
 * Copies a CacheManager from a Provider into the mCacheManager field of
 * MyFirebaseInstanceIDService.
 */
package ca.norroren.mobile.Support.FCMSupport;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseInstanceIDService_MembersInjector
    implements MembersInjector<MyFirebaseInstanceIDService> {
  private final Provider<CacheManager> mCacheManagerProvider;

  public MyFirebaseInstanceIDService_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<MyFirebaseInstanceIDService> create(
      Provider<CacheManager> mCacheManagerProvider) {
    return new MyFirebaseInstanceIDService_MembersInjector(mCacheManagerProvider);
  }

  @Override
  public void injectMembers(MyFirebaseInstanceIDService instance) {
    // injectMembers pulls a value from the provider on every call. It then delegates to the static
    // injectMCacheManager, which the component in the di package also calls directly with its own
    // value.
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMCacheManager(
      MyFirebaseInstanceIDService instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
