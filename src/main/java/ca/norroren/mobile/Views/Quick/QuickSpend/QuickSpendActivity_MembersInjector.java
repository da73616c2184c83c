/*
 * Assigns five dependencies directly to QuickSpendActivity's fields, so those fields cannot be
 * private and this class must share their package. The constructor and create only store the
 * providers. injectMembers resolves each provider once per call, in the fixed order presenter,
 * tracker, child data manager, cache manager, Picasso. The static inject methods let a component
 * set a single field from a value it already has, as DaggerPairPiggyCodeComponent does with the
 * pair-piggy-code activity's injector.
 */
package ca.norroren.mobile.Views.Quick.QuickSpend;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickSpendActivity_MembersInjector
        implements MembersInjector<QuickSpendActivity> {
    private final Provider<QuickSpendPresenterInterface> mMyControlProvider;

    private final Provider<TrackerManager> mTrackerProvider;

    private final Provider<ChildDataManager> mChildDataManagerProvider;

    private final Provider<CacheManager> mCacheManagerProvider;

    private final Provider<Picasso> mPicassoProvider;

    /**
     * No provider is called here, so dependencies that fail to build only surface when
     * injectMembers runs.
     */
    public QuickSpendActivity_MembersInjector(
            Provider<QuickSpendPresenterInterface> mMyControlProvider,
            Provider<TrackerManager> mTrackerProvider,
            Provider<ChildDataManager> mChildDataManagerProvider,
            Provider<CacheManager> mCacheManagerProvider,
            Provider<Picasso> mPicassoProvider) {
        this.mMyControlProvider = mMyControlProvider;
        this.mTrackerProvider = mTrackerProvider;
        this.mChildDataManagerProvider = mChildDataManagerProvider;
        this.mCacheManagerProvider = mCacheManagerProvider;
        this.mPicassoProvider = mPicassoProvider;
    }

    public static MembersInjector<QuickSpendActivity> create(
            Provider<QuickSpendPresenterInterface> mMyControlProvider,
            Provider<TrackerManager> mTrackerProvider,
            Provider<ChildDataManager> mChildDataManagerProvider,
            Provider<CacheManager> mCacheManagerProvider,
            Provider<Picasso> mPicassoProvider) {
        return new QuickSpendActivity_MembersInjector(
                mMyControlProvider,
                mTrackerProvider,
                mChildDataManagerProvider,
                mCacheManagerProvider,
                mPicassoProvider);
    }

    /**
     * Each get may return a new or shared object, depending on how the supplied provider caches;
     * injecting twice repeats every lookup.
     */
    @Override
    public void injectMembers(QuickSpendActivity instance) {
        // The order matters only if a provider has side effects; the presenter is resolved and
        // assigned first.
        injectMMyControl(instance, mMyControlProvider.get());
        injectMTracker(instance, mTrackerProvider.get());
        injectMChildDataManager(instance, mChildDataManagerProvider.get());
        injectMCacheManager(instance, mCacheManagerProvider.get());
        injectMPicasso(instance, mPicassoProvider.get());
    }

    /**
     * Performs no null check, so a null presenter is stored as given.
     */
    public static void injectMMyControl(
            QuickSpendActivity instance, QuickSpendPresenterInterface mMyControl) {
        instance.mMyControl = mMyControl;
    }

    public static void injectMTracker(QuickSpendActivity instance, TrackerManager mTracker) {
        instance.mTracker = mTracker;
    }

    public static void injectMChildDataManager(
            QuickSpendActivity instance, ChildDataManager mChildDataManager) {
        instance.mChildDataManager = mChildDataManager;
    }

    public static void injectMCacheManager(QuickSpendActivity instance, CacheManager mCacheManager) {
        instance.mCacheManager = mCacheManager;
    }

    /**
     * Overwrites any earlier value, so calling it after injectMembers replaces the Picasso
     * instance set there.
     */
    public static void injectMPicasso(QuickSpendActivity instance, Picasso mPicasso) {
        instance.mPicasso = mPicasso;
    }
}
