/*
 * Assigns five dependencies to a ChoreManagerActivity's fields. An instance built with one
 * Provider per field pulls a value from each provider in injectMembers. The static per-field
 * helpers let a component write fields directly with values it obtained itself, as
 * DaggerChoreManagerComponent does. Because the helpers assign the activity's fields directly,
 * those fields must be reachable from this package and cannot be private.
 */
package ca.norroren.mobile.Views.ActivityChoreManager;

import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoreManagerActivity_MembersInjector implements MembersInjector<ChoreManagerActivity> {
    private final Provider<ChoreManagerListAdapter> mAdapterProvider;

    private final Provider<Picasso> picassoProvider;

    private final Provider<ChoreManagerPresenterInterface> mMyControlProvider;

    private final Provider<TrackerManager> mTrackerProvider;

    private final Provider<ChildDataManager> mChildDataManagerProvider;

    /**
     * Only stores the providers; no value is requested until injectMembers runs.
     */
    public ChoreManagerActivity_MembersInjector(Provider<ChoreManagerListAdapter> mAdapterProvider, Provider<Picasso> picassoProvider, Provider<ChoreManagerPresenterInterface> mMyControlProvider, Provider<TrackerManager> mTrackerProvider, Provider<ChildDataManager> mChildDataManagerProvider) {
        this.mAdapterProvider = mAdapterProvider;
        this.picassoProvider = picassoProvider;
        this.mMyControlProvider = mMyControlProvider;
        this.mTrackerProvider = mTrackerProvider;
        this.mChildDataManagerProvider = mChildDataManagerProvider;
    }

    /**
     * Static factory that matches the constructor argument for argument; the five providers must
     * be passed in this order.
     */
    public static MembersInjector<ChoreManagerActivity> create(Provider<ChoreManagerListAdapter> mAdapterProvider, Provider<Picasso> picassoProvider, Provider<ChoreManagerPresenterInterface> mMyControlProvider, Provider<TrackerManager> mTrackerProvider, Provider<ChildDataManager> mChildDataManagerProvider) {
        return new ChoreManagerActivity_MembersInjector(mAdapterProvider, picassoProvider, mMyControlProvider, mTrackerProvider, mChildDataManagerProvider);
    }

    @Override
    public void injectMembers(ChoreManagerActivity instance) {
        // Each provider's get() is called once per injection, in this order. Whether a call
        // returns a new object or a shared one depends on the provider that was passed in.
        injectMAdapter(instance, mAdapterProvider.get());
        injectPicasso(instance, picassoProvider.get());
        injectMMyControl(instance, mMyControlProvider.get());
        injectMTracker(instance, mTrackerProvider.get());
        injectMChildDataManager(instance, mChildDataManagerProvider.get());
    }

    /**
     * A plain field assignment with no null check. Callers that need non-null fields check values
     * before calling, as DaggerChoreManagerComponent does for values taken from the application
     * component.
     */
    public static void injectMAdapter(ChoreManagerActivity instance, ChoreManagerListAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectPicasso(ChoreManagerActivity instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectMMyControl(ChoreManagerActivity instance, ChoreManagerPresenterInterface mMyControl) {
        instance.mMyControl = mMyControl;
    }

    public static void injectMTracker(ChoreManagerActivity instance, TrackerManager mTracker) {
        instance.mTracker = mTracker;
    }

    public static void injectMChildDataManager(ChoreManagerActivity instance, ChildDataManager mChildDataManager) {
        instance.mChildDataManager = mChildDataManager;
    }
}
