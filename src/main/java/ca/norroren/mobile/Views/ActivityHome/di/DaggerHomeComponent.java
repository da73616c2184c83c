/*
 * Builds the object graph for the home screen and fills an existing HomeActivity's fields from it.
 * Builder collects a HomeModule and a PiggyApplicationComponent, and build() checks that both are
 * present. initialize() then chains providers so that APIs come from the application component,
 * while the activity and presenter come from the module. inject() pulls the tracker, the presenter
 * and the cache manager and writes them into the activity through HomeActivity_MembersInjector.
 */
package ca.norroren.mobile.Views.ActivityHome.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.ActivityHome.HomeActivity;
import ca.norroren.mobile.Views.ActivityHome.HomeActivity_MembersInjector;
import ca.norroren.mobile.Views.ActivityHome.HomePresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHomeComponent implements HomeComponent {

    /**
     * Set once in initialize and asked for the tracker and cache manager on every injection.
     */
    private PiggyApplicationComponent piggyApplicationComponent;

    private PiggyApplicationComponentGetAPIProvider apisProvider;

    private Provider<HomeActivity> activityProvider;

    private Provider<HomePresenterInterface> presenterProvider;

    private DaggerHomeComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Fields are set in the order tracker, presenter, cache manager. A null from either
     * application-component getter fails with NullPointerException before the activity is
     * returned. The presenter is built on the first injection only, and the same one is handed
     * back after that.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
        HomeActivity_MembersInjector.injectMTracker(
                instance,
                Preconditions.checkNotNull(
                        piggyApplicationComponent.getTrackerManager(),
                        "Cannot return null from a non-@Nullable component method"));
        HomeActivity_MembersInjector.injectMMyControl(instance, presenterProvider.get());
        HomeActivity_MembersInjector.injectMCacheManager(
                instance,
                Preconditions.checkNotNull(
                        piggyApplicationComponent.getCacheManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.piggyApplicationComponent = builder.piggyApplicationComponent;
        // Wraps the application component so APIs can reach the presenter factory as a Provider;
        // getAPI() is read anew on each get().
        this.apisProvider =
                new PiggyApplicationComponentGetAPIProvider(builder.piggyApplicationComponent);

        // DoubleCheck caches the first result, so the module's activity binding runs at most once
        // per component.
        this.activityProvider =
                DoubleCheck.provider(HomeModule_ActivityFactory.create(builder.homeModule));

        // Also cached, so the module's presenter method gets one activity and one APIs object, and
        // every injection through this component shares the resulting presenter.
        this.presenterProvider =
                DoubleCheck.provider(
                        HomeModule_PresenterFactory.create(
                                builder.homeModule, apisProvider, activityProvider));
    }

    @Override
    public void inject(HomeActivity activity) {
        injectHomeActivity(activity);
    }

    public static final class Builder {
        private HomeModule homeModule;
        private PiggyApplicationComponent piggyApplicationComponent;

        private Builder() {}

        /**
         * Both inputs are required; a missing one is reported with its class's full name followed
         * by "must be set".
         */
        public HomeComponent build() {
            if (homeModule == null) {
                throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
            }
            if (piggyApplicationComponent == null) {
                throw new IllegalStateException(
                        PiggyApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeComponent(this);
        }

        public Builder homeModule(HomeModule homeModule) {
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }

        public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
            this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
            return this;
        }
    }

    private static class PiggyApplicationComponentGetAPIProvider
            implements Provider<APIs> {
        private final PiggyApplicationComponent piggyApplicationComponent;

        PiggyApplicationComponentGetAPIProvider(PiggyApplicationComponent piggyApplicationComponent) {
            this.piggyApplicationComponent = piggyApplicationComponent;
        }

        @Override
        public APIs get() {
            return Preconditions.checkNotNull(
                    piggyApplicationComponent.getAPI(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
