/*
 * Builds the object graph for the code screen and fills a CodeActivity's fields from it. A Builder
 * collects a CodeModule and a PiggyApplicationComponent; build fails if either is missing.
 * initialize wires the activity, API and Gson providers into the presenter provider. inject sets
 * the presenter from that provider and reads the cache manager, Picasso and tracker directly from
 * the application component. The activity and presenter providers are wrapped in DoubleCheck, so
 * each component instance keeps one of each.
 */
package ca.norroren.mobile.Views.Village.Code.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Village.Code.CodeActivity;
import ca.norroren.mobile.Views.Village.Code.CodeActivity_MembersInjector;
import ca.norroren.mobile.Views.Village.Code.CodePresenterInterface;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCodeComponent implements CodeComponent {
    private Provider<CodeActivity> activityProvider;

    private PiggyApplicationComponentGetAPIProvider getAPIProvider;

    private PiggyApplicationComponentGetGsonProvider getGsonProvider;

    private Provider<CodePresenterInterface> presetnerProvider;

    private PiggyApplicationComponent piggyApplicationComponent;

    private DaggerCodeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Cached by DoubleCheck, so the module's activity method runs at most once and the
        // presenter receives that same activity.
        this.activityProvider =
                DoubleCheck.provider(CodeModule_ActivityFactory.create(builder.codeModule));

        // The API and Gson providers are not cached; each get asks the application component
        // again.
        this.getAPIProvider = new PiggyApplicationComponentGetAPIProvider(builder.piggyApplicationComponent);

        this.getGsonProvider = new PiggyApplicationComponentGetGsonProvider(builder.piggyApplicationComponent);

        // The three providers it captures must already be assigned, because the factory stores
        // their references as they stand at this point.
        this.presetnerProvider =
                DoubleCheck.provider(
                        CodeModule_PresetnerFactory.create(
                                builder.codeModule, activityProvider, getAPIProvider, getGsonProvider));

        // Kept for the three fields that injection reads straight from the application component
        // instead of through providers.
        this.piggyApplicationComponent = builder.piggyApplicationComponent;
    }

    @Override
    public void inject(CodeActivity codeActivity) {
        injectCodeActivity(codeActivity);
    }

    private CodeActivity injectCodeActivity(CodeActivity instance) {
        // The first inject builds the presenter; any later inject on this component receives the
        // same presenter, which is tied to the activity from activityProvider, not to the instance
        // argument.
        CodeActivity_MembersInjector.injectMMyControl(instance, presetnerProvider.get());
        // Cache manager, Picasso and tracker are fetched anew at every inject, and a null from the
        // application component becomes NullPointerException with this message.
        CodeActivity_MembersInjector.injectMCache(
                instance,
                Preconditions.checkNotNull(
                        piggyApplicationComponent.getCacheManager(),
                        "Cannot return null from a non-@Nullable component method"));
        CodeActivity_MembersInjector.injectMPicasso(
                instance,
                Preconditions.checkNotNull(
                        piggyApplicationComponent.getPicasso(),
                        "Cannot return null from a non-@Nullable component method"));
        CodeActivity_MembersInjector.injectMTracker(
                instance,
                Preconditions.checkNotNull(
                        piggyApplicationComponent.getTrackerManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private CodeModule codeModule;

        private PiggyApplicationComponent piggyApplicationComponent;

        private Builder() {}

        public CodeComponent build() {
            // Both dependencies are checked before construction; for example, one missing
            // CodeModule throws IllegalStateException naming its canonical class name, and no
            // providers are created.
            if (codeModule == null) {
                throw new IllegalStateException(CodeModule.class.getCanonicalName() + " must be set");
            }
            if (piggyApplicationComponent == null) {
                throw new IllegalStateException(
                        PiggyApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCodeComponent(this);
        }

        public Builder codeModule(CodeModule codeModule) {
            // A null is rejected here at call time rather than later in build.
            this.codeModule = Preconditions.checkNotNull(codeModule);
            return this;
        }

        public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
            this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
            return this;
        }
    }

    /**
     * Exposes the application component's getAPI as a Provider for the presenter factory.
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

    /**
     * Exposes the application component's getGson as a Provider, with the same null rejection as
     * the API provider.
     */
    private static class PiggyApplicationComponentGetGsonProvider implements Provider<Gson> {
        private final PiggyApplicationComponent piggyApplicationComponent;

        PiggyApplicationComponentGetGsonProvider(PiggyApplicationComponent piggyApplicationComponent) {
            this.piggyApplicationComponent = piggyApplicationComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    piggyApplicationComponent.getGson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
