/*
 * Assembles and injects everything a ChoreManagerActivity needs from two sources. A
 * ChoreManagerModule supplies the activity, the child id, the adapter and the presenter. A
 * PiggyApplicationComponent supplies the API client, the formatter, the tracker, the image loader
 * and the child data manager. initialize wires the providers once per component and wraps the
 * module-backed ones in DoubleCheck, so each is created at most once; the application-backed ones
 * ask the application component on every use. inject then writes five fields through the
 * activity's members injector, and the Builder must receive both sources before build().
 */
package ca.norroren.mobile.Views.ActivityChoreManager.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Support.Tracker.TrackerManager;
import ca.norroren.mobile.Views.ActivityChoreManager.ChoreManagerActivity;
import ca.norroren.mobile.Views.ActivityChoreManager.ChoreManagerActivity_MembersInjector;
import ca.norroren.mobile.Views.ActivityChoreManager.ChoreManagerListAdapter;
import ca.norroren.mobile.Views.ActivityChoreManager.ChoreManagerPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChoreManagerComponent implements ChoreManagerComponent {
    /**
     * Cached provider for the activity held by the module; the adapter factory reads the activity
     * from it.
     */
    private Provider<ChoreManagerActivity> activityProvider;

    /**
     * Not cached: each get() calls getAPI() on the application component. The adapter factory and
     * the presenter factory share this one provider.
     */
    private ApisProvider apisProvider;

    private FormatManagerProvider formatManagerProvider;

    private Provider<String> childUidProvider;

    private TrackerManagerProvider trackerManagerProvider;

    private Provider<ChoreManagerListAdapter> adapterProvider;

    /**
     * Kept for inject, which reads the image loader, the tracker and the child data manager
     * straight from the application component instead of through provider fields.
     */
    private PiggyApplicationComponent piggyApplicationComponent;

    private Provider<ChoreManagerPresenterInterface> presenterInterfaceProvider;

    private DaggerChoreManagerComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The application-backed providers must be assigned before the adapter factory is created.
        // If adapterProvider were set up first, it would receive null providers and would fail
        // only when the adapter is first requested.
        this.apisProvider = new ApisProvider(builder.piggyApplicationComponent);
        this.activityProvider = DoubleCheck.provider(ChoreManagerModule_ActivityFactory.create(builder.choreManagerModule));
        this.formatManagerProvider = new FormatManagerProvider(builder.piggyApplicationComponent);
        this.childUidProvider = DoubleCheck.provider(ChoreManagerModule_ChildUidFactory.create(builder.choreManagerModule));
        this.trackerManagerProvider = new TrackerManagerProvider(builder.piggyApplicationComponent);
        // Wrapped in DoubleCheck, so the first get() builds the adapter and everything it pulls
        // in, and later calls return that same adapter. A second activity injected through this
        // component would therefore receive the same adapter.
        this.adapterProvider = DoubleCheck.provider(ChoreManagerModule_AdapterFactory.create(builder.choreManagerModule, apisProvider, activityProvider, formatManagerProvider, childUidProvider, trackerManagerProvider));
        this.piggyApplicationComponent = builder.piggyApplicationComponent;
        this.presenterInterfaceProvider = DoubleCheck.provider(ChoreManagerModule_PresenterInterfaceFactory.create(builder.choreManagerModule, apisProvider));
    }

    @Override
    public void inject(ChoreManagerActivity choreManagerActivity) {
        injectChoreManagerActivity(choreManagerActivity);
    }

    private ChoreManagerActivity injectChoreManagerActivity(ChoreManagerActivity instance) {
        // The adapter is requested first, so it is built, along with the activity and child id it
        // needs, before any other field is set. The tracker injected below comes directly from the
        // application component, not from trackerManagerProvider, although both call
        // getTrackerManager.
        ChoreManagerActivity_MembersInjector.injectMAdapter(instance, adapterProvider.get());
        ChoreManagerActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(piggyApplicationComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"));
        ChoreManagerActivity_MembersInjector.injectMMyControl(instance, presenterInterfaceProvider.get());
        ChoreManagerActivity_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(piggyApplicationComponent.getTrackerManager(), "Cannot return null from a non-@Nullable component method"));
        ChoreManagerActivity_MembersInjector.injectMChildDataManager(instance, Preconditions.checkNotNull(piggyApplicationComponent.childData(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Adapts the application component's getTrackerManager to a Provider so it can be handed to
     * the adapter factory. It holds no value and asks again on every get().
     */
    private static class TrackerManagerProvider implements Provider<TrackerManager> {
        private final PiggyApplicationComponent piggyApplicationComponent;

        TrackerManagerProvider(PiggyApplicationComponent piggyApplicationComponent) {
            this.piggyApplicationComponent = piggyApplicationComponent;
        }

        @Override
        public TrackerManager get() {
            return Preconditions.checkNotNull(piggyApplicationComponent.getTrackerManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FormatManagerProvider implements Provider<FormatManager> {
        private final PiggyApplicationComponent piggyApplicationComponent;

        FormatManagerProvider(PiggyApplicationComponent piggyApplicationComponent) {
            this.piggyApplicationComponent = piggyApplicationComponent;
        }

        @Override
        public FormatManager get() {
            return Preconditions.checkNotNull(piggyApplicationComponent.getFormatManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the API client; both the adapter factory and the presenter factory use this
     * provider.
     */
    private static class ApisProvider implements Provider<APIs> {
        private final PiggyApplicationComponent piggyApplicationComponent;

        ApisProvider(PiggyApplicationComponent piggyApplicationComponent) {
            this.piggyApplicationComponent = piggyApplicationComponent;
        }

        @Override
        public APIs get() {
            return Preconditions.checkNotNull(piggyApplicationComponent.getAPI(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private ChoreManagerModule choreManagerModule;

        private PiggyApplicationComponent piggyApplicationComponent;

        private Builder() {
        }

        public ChoreManagerComponent build() {
            // Both sources are required. The module is checked first, so when neither has been set
            // the error names ChoreManagerModule.
            if (choreManagerModule == null) {
                throw new IllegalStateException(ChoreManagerModule.class.getCanonicalName() + " must be set");
            }
            if (piggyApplicationComponent == null) {
                throw new IllegalStateException(PiggyApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChoreManagerComponent(this);
        }

        public Builder choreManagerModule(ChoreManagerModule choreManagerModule) {
            this.choreManagerModule = Preconditions.checkNotNull(choreManagerModule);
            return this;
        }

        public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
            this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
            return this;
        }
    }
}
