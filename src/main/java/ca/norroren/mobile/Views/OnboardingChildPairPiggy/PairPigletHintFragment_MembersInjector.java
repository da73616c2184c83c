/*
 * Fills a PairPigletHintFragment's Picasso, child data manager and cache manager fields from
 * Dagger providers. Each provider is stored at construction. injectMembers fetches one value from
 * each provider and passes it to the matching static setter, in that order. The static setters
 * write the fragment's fields directly and can be used alone to set a single dependency.
 */
package ca.norroren.mobile.Views.OnboardingChildPairPiggy;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairPigletHintFragment_MembersInjector implements MembersInjector<PairPigletHintFragment> {
  private final Provider<Picasso> mPicassoProvider;
  private final Provider<ChildDataManager> mChildDataManagerProvider;
  private final Provider<CacheManager> mCacheManagerProvider;

  public PairPigletHintFragment_MembersInjector(Provider<Picasso> mPicassoProvider, Provider<ChildDataManager> mChildDataManagerProvider, Provider<CacheManager> mCacheManagerProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mChildDataManagerProvider = mChildDataManagerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<PairPigletHintFragment> create(Provider<Picasso> mPicassoProvider, Provider<ChildDataManager> mChildDataManagerProvider, Provider<CacheManager> mCacheManagerProvider) {
    return new PairPigletHintFragment_MembersInjector(mPicassoProvider, mChildDataManagerProvider, mCacheManagerProvider);
  }

  @Override
  public void injectMembers(PairPigletHintFragment instance) {
    // get is called on every injection, so the fragment receives whatever instance the component's
    // binding yields at that moment, whether shared or new.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMChildDataManager(instance, mChildDataManagerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  public static void injectMPicasso(PairPigletHintFragment instance, Picasso mPicasso) {
    // The fields are assigned from outside the fragment class, so they cannot be private.
    instance.mPicasso = mPicasso;
  }

  public static void injectMChildDataManager(PairPigletHintFragment instance, ChildDataManager mChildDataManager) {
    instance.mChildDataManager = mChildDataManager;
  }

  public static void injectMCacheManager(PairPigletHintFragment instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
