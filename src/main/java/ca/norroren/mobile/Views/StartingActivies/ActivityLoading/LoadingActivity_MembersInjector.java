/*
 * Sets the two injected fields of LoadingActivity, the cache manager and the presenter.
 * injectMembers fetches one value from each provider per call and passes it to the static setters,
 * which a component can also call directly with values it already holds. The setters write the
 * activity's package-private fields, so this class has to be in the activity's package.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
    private final Provider<CacheManager> mCacheManagerProvider;
    private final Provider<LoadingPresenterInterface> mMyControlProvider;

    public LoadingActivity_MembersInjector(
            Provider<CacheManager> mCacheManagerProvider,
            Provider<LoadingPresenterInterface> mMyControlProvider) {
        this.mCacheManagerProvider = mCacheManagerProvider;
        this.mMyControlProvider = mMyControlProvider;
    }

    public static MembersInjector<LoadingActivity> create(
            Provider<CacheManager> mCacheManagerProvider,
            Provider<LoadingPresenterInterface> mMyControlProvider) {
        return new LoadingActivity_MembersInjector(mCacheManagerProvider, mMyControlProvider);
    }

    @Override
    public void injectMembers(LoadingActivity instance) {
        // The cache manager provider is asked first; if it throws, the presenter is never fetched.
        injectMCacheManager(instance, mCacheManagerProvider.get());
        injectMMyControl(instance, mMyControlProvider.get());
    }

    public static void injectMCacheManager(
            LoadingActivity instance, CacheManager mCacheManager) {
        instance.mCacheManager = mCacheManager;
    }

    public static void injectMMyControl(
            LoadingActivity instance, LoadingPresenterInterface mMyControl) {
        instance.mMyControl = mMyControl;
    }
}
