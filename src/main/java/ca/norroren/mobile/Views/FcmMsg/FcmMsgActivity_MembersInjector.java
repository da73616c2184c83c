/*
 * Supplies a FcmMsgActivity with its CacheManager. The constructor stores a Provider, and each
 * injectMembers call takes one value from it and writes it into the activity's mCacheManager
 * field.
 */
package ca.norroren.mobile.Views.FcmMsg;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmMsgActivity_MembersInjector implements MembersInjector<FcmMsgActivity> {
    private final Provider<CacheManager> mCacheManagerProvider;

    public FcmMsgActivity_MembersInjector(Provider<CacheManager> mCacheManagerProvider) {
        this.mCacheManagerProvider = mCacheManagerProvider;
    }

    public static MembersInjector<FcmMsgActivity> create(Provider<CacheManager> mCacheManagerProvider) {
        return new FcmMsgActivity_MembersInjector(mCacheManagerProvider);
    }

    @Override
    public void injectMembers(FcmMsgActivity instance) {
        // A fresh get() runs on every call, so whether instances are shared depends on how the
        // Provider was bound.
        injectMCacheManager(instance, mCacheManagerProvider.get());
    }

    /**
     * Assigns the field directly with no null check, so other injection code can pass a value it
     * already holds.
     */
    public static void injectMCacheManager(FcmMsgActivity instance, CacheManager mCacheManager) {
        instance.mCacheManager = mCacheManager;
    }
}
