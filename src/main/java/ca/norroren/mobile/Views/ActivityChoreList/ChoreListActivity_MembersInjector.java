/*
 * Fills a ChoreListActivity's ChildDataManager and CacheManager fields from two providers.
 * injectMembers asks each provider for a value on every call, child data manager first. Whether
 * activities share an instance therefore depends on the providers, not on this class. The public
 * static inject methods each set one field; injectMembers uses them, and other code can call them
 * to set a single field without a provider.
 */
package ca.norroren.mobile.Views.ActivityChoreList;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoreListActivity_MembersInjector implements MembersInjector<ChoreListActivity> {
  private final Provider<ChildDataManager> mChildDataManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public ChoreListActivity_MembersInjector(
      Provider<ChildDataManager> mChildDataManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.mChildDataManagerProvider = mChildDataManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  public static MembersInjector<ChoreListActivity> create(
      Provider<ChildDataManager> mChildDataManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new ChoreListActivity_MembersInjector(mChildDataManagerProvider, cacheManagerProvider);
  }

  @Override
  public void injectMembers(ChoreListActivity instance) {
    injectMChildDataManager(instance, mChildDataManagerProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
  }

  public static void injectMChildDataManager(
      ChoreListActivity instance, ChildDataManager mChildDataManager) {
    // Writes the field directly, which works only while the field stays visible to this package.
    instance.mChildDataManager = mChildDataManager;
  }

  public static void injectCacheManager(
      ChoreListActivity instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
