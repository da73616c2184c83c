/*
 * Builds the object graph for the parent settings screen and fills a ParentSettingActivity's
 * injected fields from it. Builder collects a ParentSettingModule and the application-wide
 * component, and build() refuses to proceed unless both are set; the constructor then wires the
 * providers once in initialize(). Each inject call copies the cache manager, Picasso and tracker
 * from the application component and takes the presenter from a memoizing provider, so one
 * component hands out the same presenter every time.
 */
package ca.norroren.mobile.Views.Settings.ParentSetting.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Settings.ParentSetting.ParentSettingActivity;
import ca.norroren.mobile.Views.Settings.ParentSetting.ParentSettingActivity_MembersInjector;
import ca.norroren.mobile.Views.Settings.ParentSetting.ParentSettingPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerParentSettingComponent implements ParentSettingComponent {
    /**
     * Kept so each inject call can ask it for the shared objects again rather than caching them
     * here.
     */
    private PiggyApplicationComponent piggyApplicationComponent;
    private Provider<ParentSettingActivity> activityProvider;
    private APIsProvider getAPIProvider;
    private Provider<ParentSettingPresenterInterface> presenterProvider;

    private DaggerParentSettingComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.piggyApplicationComponent = builder.piggyApplicationComponent;

        // DoubleCheck wraps the factory so the module's activity is produced once and then reused
        // by every later get().
        this.activityProvider = DoubleCheck.provider(ParentSettingModule_ActivityFactory
                .create(builder.parentSettingModule));

        // Not memoized: each get() asks the application component again and throws if it returns
        // null.
        this.getAPIProvider =
                new APIsProvider(builder.piggyApplicationComponent);

        // Must come after the two providers above, since the factory captures them; the presenter
        // is built on the first get(), which happens inside the first inject, and is reused
        // afterward.
        this.presenterProvider = DoubleCheck.provider(ParentSettingModule_PresenterFactory.create(builder.parentSettingModule, activityProvider, getAPIProvider));
    }

    @Override
    public void inject(ParentSettingActivity parentSettingActivity) {
        injectParentSettingActivity(parentSettingActivity);
    }

    private ParentSettingActivity injectParentSettingActivity(
            ParentSettingActivity instance) {
        // A null from any application component getter throws NullPointerException at that step,
        // so the fields set by earlier steps stay set while later ones are left unset.
        ParentSettingActivity_MembersInjector.injectMCacheManager(
                instance,
                Preconditions.checkNotNull(
                        piggyApplicationComponent.getCacheManager(),
                        "Cannot return null from a non-@Nullable component method"));
        ParentSettingActivity_MembersInjector.injectMMyControl(
                instance, presenterProvider.get());
        ParentSettingActivity_MembersInjector.injectMPicasso(
                instance,
                Preconditions.checkNotNull(
                        piggyApplicationComponent.getPicasso(),
                        "Cannot return null from a non-@Nullable component method"));
        ParentSettingActivity_MembersInjector.injectMTracker(
                instance,
                Preconditions.checkNotNull(
                        piggyApplicationComponent.getTrackerManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private ParentSettingModule parentSettingModule;
        private PiggyApplicationComponent piggyApplicationComponent;

        private Builder() {
        }

        public ParentSettingComponent build() {
            // Both checks give an IllegalStateException naming the missing piece rather than a
            // NullPointerException later during injection.
            if (parentSettingModule == null) {
                throw new IllegalStateException(ParentSettingModule.class.getCanonicalName() + " must be set");
            }
            if (piggyApplicationComponent == null) {
                throw new IllegalStateException(PiggyApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerParentSettingComponent(this);
        }

        public Builder parentSettingModule(ParentSettingModule parentSettingModule) {
            // Passing null fails right away with a NullPointerException from checkNotNull.
            this.parentSettingModule = Preconditions.checkNotNull(parentSettingModule);
            return this;
        }

        public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
            this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
            return this;
        }
    }

    /**
     * Adapts the application component's getAPI() to Provider so the presenter factory can take it
     * like any other dependency.
     */
    private static class APIsProvider implements Provider<APIs> {
        private final PiggyApplicationComponent piggyApplicationComponent;

        APIsProvider(PiggyApplicationComponent piggyApplicationComponent) {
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
