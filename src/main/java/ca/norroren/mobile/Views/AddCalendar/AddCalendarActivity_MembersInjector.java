/*
 * Sets the ChildDataManager and CacheManager fields of an AddCalendarActivity. It does this either
 * through injectMembers, which draws values from the stored providers, or through the static
 * inject methods that take ready values. The static setters assign the fields directly, so those
 * fields must be visible from this package.
 */
package ca.norroren.mobile.Views.AddCalendar;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCalendarActivity_MembersInjector implements MembersInjector<AddCalendarActivity> {
  private final Provider<ChildDataManager> mChildDataManagerProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  public AddCalendarActivity_MembersInjector(Provider<ChildDataManager> mChildDataManagerProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mChildDataManagerProvider = mChildDataManagerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<AddCalendarActivity> create(
      Provider<ChildDataManager> mChildDataManagerProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new AddCalendarActivity_MembersInjector(
        mChildDataManagerProvider, mCacheManagerProvider);
  }

  @Override
  public void injectMembers(AddCalendarActivity instance) {
    // Each call asks the providers again. Whether the same manager instance comes back depends
    // entirely on the provider.
    injectMChildDataManager(instance, mChildDataManagerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMChildDataManager(
      AddCalendarActivity instance, ChildDataManager mChildDataManager) {
    // No null check is made here. Passing null simply leaves the field null.
    instance.mChildDataManager = mChildDataManager;
  }

  public static void injectMCacheManager(
      AddCalendarActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
