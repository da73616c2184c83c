/*
 * Builds the object graph for the swipe game screen and fills a SwipeGameActivity's fields from
 * it. A Builder collects a SwipeGameModule and a PiggyApplicationComponent, and build refuses to
 * continue without either. initialize then wires the providers: the presenter provider draws on
 * the activity provider and on the application component's API. inject takes the presenter from
 * that provider and reads the tracker straight from the application component. The activity and
 * presenter providers are wrapped in DoubleCheck, so each component instance creates each of them
 * once and hands back the same objects afterwards.
 */
package ca.norroren.mobile.Views.SwipeGame.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.SwipeGame.SwipeGameActivity;
import ca.norroren.mobile.Views.SwipeGame.SwipeGameActivity_MembersInjector;
import ca.norroren.mobile.Views.SwipeGame.SwipeGamePresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSwipeGameComponent implements SwipeGameComponent {
    private Provider<SwipeGameActivity> activityProvider;

    private PiggyApplicationComponentGetAPIProvider getAPIProvider;

    private Provider<SwipeGamePresenterInterface> presenterProvider;

    private PiggyApplicationComponent piggyApplicationComponent;

    private DaggerSwipeGameComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck makes the module's activity method run at most once per component, so every
        // later consumer, including the presenter, sees the same activity.
        this.activityProvider =
                DoubleCheck.provider(SwipeGameModule_ActivityFactory.create(builder.swipeGameModule));

        // No caching here: each get asks the application component again for its API.
        this.getAPIProvider = new PiggyApplicationComponentGetAPIProvider(builder.piggyApplicationComponent);

        // activityProvider and getAPIProvider must be assigned before this line, because the
        // factory captures their current references; a null captured here would surface only when
        // the presenter is first built.
        this.presenterProvider =
                DoubleCheck.provider(
                        SwipeGameModule_PresenterFactory.create(
                                builder.swipeGameModule, activityProvider, getAPIProvider));

        // Kept so that injection can read the tracker directly from the application component at
        // inject time.
        this.piggyApplicationComponent = builder.piggyApplicationComponent;
    }

    @Override
    public void inject(SwipeGameActivity swipeGameActivity) {
        injectSwipeGameActivity(swipeGameActivity);
    }

    private SwipeGameActivity injectSwipeGameActivity(SwipeGameActivity instance) {
        // The first get builds the presenter with the activity from activityProvider, not the
        // instance argument; later inject calls on this component reuse that same presenter.
        SwipeGameActivity_MembersInjector.injectMMyControl(instance, presenterProvider.get());
        // The tracker is fetched anew at every inject, and a null from the application component
        // raises NullPointerException with the given message.
        SwipeGameActivity_MembersInjector.injectMTracker(
                instance,
                Preconditions.checkNotNull(
                        piggyApplicationComponent.getTrackerManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private SwipeGameModule swipeGameModule;

        private PiggyApplicationComponent piggyApplicationComponent;

        private Builder() {}

        public SwipeGameComponent build() {
            // For example, a builder given only a module fails here with IllegalStateException
            // naming PiggyApplicationComponent's canonical class name.
            if (swipeGameModule == null) {
                throw new IllegalStateException(SwipeGameModule.class.getCanonicalName() + " must be set");
            }
            if (piggyApplicationComponent == null) {
                throw new IllegalStateException(
                        PiggyApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSwipeGameComponent(this);
        }

        public Builder swipeGameModule(SwipeGameModule swipeGameModule) {
            // A null argument is rejected at once by checkNotNull, so build never sees a module
            // that was explicitly set to null.
            this.swipeGameModule = Preconditions.checkNotNull(swipeGameModule);
            return this;
        }

        public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
            this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
            return this;
        }
    }

    /**
     * Adapts the application component's getAPI to a Provider, so the presenter factory can take
     * it like any other dependency.
     */
    private static class PiggyApplicationComponentGetAPIProvider implements Provider<APIs> {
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
