/*
 * Fills a ChoreListActivity's injected fields from an application-wide component. A Builder
 * collects the required PiggyApplicationComponent, and build() rejects a missing one. inject()
 * then copies the child data manager and the cache manager from that component into the activity.
 * No value is cached here, so each inject call asks the application component again.
 */
package ca.norroren.mobile.Views.ActivityChoreList.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Views.ActivityChoreList.ChoreListActivity;
import ca.norroren.mobile.Views.ActivityChoreList.ChoreListActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChoreListActivityComponent implements ChoreListActivityComponent {
    /**
     * Set once in initialize and used as the only source for every injected value; the Builder
     * guarantees it is non-null.
     */
    private PiggyApplicationComponent piggyApplicationComponent;

    private DaggerChoreListActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.piggyApplicationComponent = builder.piggyApplicationComponent;
    }

    @Override
    public void inject(ChoreListActivity choreListActivity) {
        injectChoreListActivity(choreListActivity);
    }

    private ChoreListActivity injectChoreListActivity(ChoreListActivity instance) {
        // Each value is null-checked before it is assigned, so a null from the application
        // component throws a NullPointerException with this message instead of leaving the field
        // empty; the child data manager is assigned before the cache manager.
        ChoreListActivity_MembersInjector.injectMChildDataManager(instance, Preconditions.checkNotNull(piggyApplicationComponent.childData(), "Cannot return null from a non-@Nullable component method"));
        ChoreListActivity_MembersInjector.injectCacheManager(instance, Preconditions.checkNotNull(piggyApplicationComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private PiggyApplicationComponent piggyApplicationComponent;

        private Builder() {
        }

        public ChoreListActivityComponent build() {
            // Checked at build time, so forgetting the setter fails at once with an
            // IllegalStateException that names the missing type.
            if (piggyApplicationComponent == null) {
                throw new IllegalStateException(PiggyApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChoreListActivityComponent(this);
        }

        public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
            // Null is rejected here in the setter, so build() only sees null when the setter was
            // never called.
            this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
            return this;
        }
    }
}
