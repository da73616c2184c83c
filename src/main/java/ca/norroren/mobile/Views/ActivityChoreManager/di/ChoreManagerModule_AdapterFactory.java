/*
 * Builds a ChoreManagerListAdapter by taking the API client, the activity, the format manager, the
 * child id string and the tracker from their providers and passing them to the module's adapter
 * method. get() repeats this on every call, and DaggerChoreManagerComponent wraps the factory in
 * DoubleCheck so that each component creates the adapter only once. A static proxy does the same
 * work with values the caller already holds. Both paths reject a null adapter.
 */
package ca.norroren.mobile.Views.ActivityChoreManager.di;

import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Support.Tracker.TrackerManager;
import ca.norroren.mobile.Views.ActivityChoreManager.ChoreManagerActivity;
import ca.norroren.mobile.Views.ActivityChoreManager.ChoreManagerListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoreManagerModule_AdapterFactory implements Factory<ChoreManagerListAdapter> {
    private final ChoreManagerModule module;

    private final Provider<APIs> apisProvider;

    private final Provider<ChoreManagerActivity> activityProvider;

    private final Provider<FormatManager> formatterManagerProvider;

    private final Provider<String> childUidProvider;

    private final Provider<TrackerManager> trackerProvider;

    /**
     * Only stores the providers; none of them is called until get(), so every dependency is
     * resolved at that point.
     */
    public ChoreManagerModule_AdapterFactory(ChoreManagerModule module, Provider<APIs> apisProvider, Provider<ChoreManagerActivity> activityProvider, Provider<FormatManager> formatterManagerProvider, Provider<String> childUidProvider, Provider<TrackerManager> trackerProvider) {
        this.module = module;
        this.apisProvider = apisProvider;
        this.activityProvider = activityProvider;
        this.formatterManagerProvider = formatterManagerProvider;
        this.childUidProvider = childUidProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public ChoreManagerListAdapter get() {
        // The argument order must match module.adapter's parameters: apis, activity, formatter,
        // child uid, tracker. A null return becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.adapter(apisProvider.get(), activityProvider.get(), formatterManagerProvider.get(), childUidProvider.get(), trackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChoreManagerModule_AdapterFactory create(ChoreManagerModule module, Provider<APIs> apisProvider, Provider<ChoreManagerActivity> activityProvider, Provider<FormatManager> formatterManagerProvider, Provider<String> childUidProvider, Provider<TrackerManager> trackerProvider) {
        return new ChoreManagerModule_AdapterFactory(module, apisProvider, activityProvider, formatterManagerProvider, childUidProvider, trackerProvider);
    }

    /**
     * Calls module.adapter directly with values already obtained, without any providers, but
     * applies the same null check.
     */
    public static ChoreManagerListAdapter proxyAdapter(ChoreManagerModule instance, APIs apis, ChoreManagerActivity activity, FormatManager formatter, String childUid, TrackerManager tracker) {
        return Preconditions.checkNotNull(instance.adapter(apis, activity, formatter, childUid, tracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
