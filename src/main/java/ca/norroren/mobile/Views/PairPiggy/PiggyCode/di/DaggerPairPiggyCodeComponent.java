/*
 * Builds the dependency graph for the pair-piggy-code screen and injects its activity. A Builder
 * collects a PairPiggyCodeModule and the PiggyApplicationComponent, and initialize turns them into
 * providers. The activity and presenter providers are wrapped in DoubleCheck, so each yields one
 * instance for the life of this component. The API is fetched from the application component on
 * every get. inject then fills the activity's presenter, child data manager and tracker fields;
 * the last two come straight from the application component and are null-checked.
 */
package ca.norroren.mobile.Views.PairPiggy.PiggyCode.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.PairPiggy.PiggyCode.PairPiggyCodeActivity;
import ca.norroren.mobile.Views.PairPiggy.PiggyCode.PairPiggyCodeActivity_MembersInjector;
import ca.norroren.mobile.Views.PairPiggy.PiggyCode.PairPiggyCodePresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPairPiggyCodeComponent implements PairPiggyCodeComponent {
    /**
     * Kept only so that injectPairPiggyCodeActivity can read the child data manager and tracker at
     * injection time.
     */
    private PiggyApplicationComponent piggyApplicationComponent;

    private Provider<PairPiggyCodeActivity> activityProvider;

    /**
     * Holds no cached value, so every presenter creation asks the application component for the
     * API again.
     */
    private ApiProvider getAPIProvider;

    private Provider<PairPiggyCodePresenterInterface> presenterProvider;

    private DaggerPairPiggyCodeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck memoizes the factory, so the module's activity method runs at most once per
        // component.
        this.activityProvider =
                DoubleCheck.provider(
                        PairPiggyCodeModule_ActivityFactory.create(builder.pairPiggyCodeModule));
        // Must be assigned before presenterProvider, because the presenter factory stores this
        // reference when it is created and would keep a null otherwise.
        this.getAPIProvider = new ApiProvider(builder.piggyApplicationComponent);
        // Memoized, so injecting two activities through one component hands both the same
        // presenter, built from the first resolved activity.
        this.presenterProvider =
                DoubleCheck.provider(
                        PairPiggyCodeModule_PresenterFactory.create(
                                builder.pairPiggyCodeModule, activityProvider, getAPIProvider));
        // Assigned after the providers, which is fine because nothing reads it until inject is
        // called.
        this.piggyApplicationComponent = builder.piggyApplicationComponent;
    }

    @Override
    public void inject(PairPiggyCodeActivity activity) {
        injectPairPiggyCodeActivity(activity);
    }

    private PairPiggyCodeActivity injectPairPiggyCodeActivity(PairPiggyCodeActivity instance) {
        PairPiggyCodeActivity_MembersInjector.injectMMyControl(
                instance, presenterProvider.get());
        // A null from the application component throws a NullPointerException with this message
        // rather than leaving the field unset.
        PairPiggyCodeActivity_MembersInjector.injectMChildDataManager(
                instance,
                Preconditions.checkNotNull(
                        piggyApplicationComponent.childData(),
                        "Cannot return null from a non-@Nullable component method"));
        PairPiggyCodeActivity_MembersInjector.injectMTracker(
                instance,
                Preconditions.checkNotNull(
                        piggyApplicationComponent.getTrackerManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Adapts the application component's getAPI method to the Provider interface that
     * PairPiggyCodeModule_PresenterFactory expects.
     */
    private static final class ApiProvider implements Provider<APIs> {
        private final PiggyApplicationComponent piggyApplicationComponent;

        ApiProvider(PiggyApplicationComponent piggyApplicationComponent) {
            this.piggyApplicationComponent = piggyApplicationComponent;
        }

        @Override
        public APIs get() {
            return Preconditions.checkNotNull(
                    piggyApplicationComponent.getAPI(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private PairPiggyCodeModule pairPiggyCodeModule;

        private PiggyApplicationComponent piggyApplicationComponent;

        private Builder() {
        }

        /**
         * Both inputs are required; for example, builder().pairPiggyCodeModule(m).build() throws
         * IllegalStateException naming PiggyApplicationComponent.
         */
        public PairPiggyCodeComponent build() {
            if (pairPiggyCodeModule == null) {
                throw new IllegalStateException(
                        PairPiggyCodeModule.class.getCanonicalName() + " must be set");
            }
            if (piggyApplicationComponent == null) {
                throw new IllegalStateException(
                        PiggyApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPairPiggyCodeComponent(this);
        }

        public Builder pairPiggyCodeModule(PairPiggyCodeModule pairPiggyCodeModule) {
            // checkNotNull makes a null argument fail at this call instead of later at build.
            this.pairPiggyCodeModule = Preconditions.checkNotNull(pairPiggyCodeModule);
            return this;
        }

        public Builder piggyApplicationComponent(
                PiggyApplicationComponent piggyApplicationComponent) {
            this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
            return this;
        }
    }
}
