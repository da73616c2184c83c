/*
 * Builds the add-child component. A caller must hand the application component to Builder before
 * build(), and inject() then copies that component's tracker into an AddChildActivity. Builder
 * holds the one dependency until build(), the private constructor copies it in through
 * initialize(), and every inject() call asks it for the tracker afresh rather than keeping one.
 * Null is refused at two points: the Builder setter rejects a null component, and injection
 * rejects a null tracker.
 */
package ca.norroren.mobile.Views.ActivityAddChild.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Views.ActivityAddChild.AddChildActivity;
import ca.norroren.mobile.Views.ActivityAddChild.AddChildActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * The Class DaggerAddChildComponent implements the {@link AddChildComponent} interface
 */
public final class DaggerAddChildComponent implements AddChildComponent
{
    /**
     * Set once in initialize() and read on every injection; it is never null, since build()
     * refuses an unset component.
     */
    private PiggyApplicationComponent piggyApplicationComponent;

    /**
     * Instantiates a new dagger add child component.
     *
     * @param builder
     *        the builder
     */
    private DaggerAddChildComponent(final Builder builder){
        initialize(builder);
    }

    /**
     * The only way to obtain a component, because the constructor is private.
     */
    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Copies the application component from the builder.
     *
     * @param builder
     *        the builder
     */
    private void initialize(final Builder builder) {
        this.piggyApplicationComponent = builder.piggyApplicationComponent;
    }

    @Override
    public void inject(
            AddChildActivity addChildActivity)
    {
        // The returned instance is not needed here, so it is dropped.
        injectAddChildActivity(addChildActivity);
    }

    private AddChildActivity injectAddChildActivity(AddChildActivity instance)
    {
        // Asks the application component for the tracker on each call. A null result throws
        // NullPointerException with this message instead of leaving the field unset.
        AddChildActivity_MembersInjector.injectMTracker(
                instance, Preconditions.checkNotNull(
                        piggyApplicationComponent.getTrackerManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private PiggyApplicationComponent piggyApplicationComponent;

        private Builder() {
        }

        public AddChildComponent build() {
            // Fails fast with a message naming the missing type, e.g.
            // "ca.norroren.mobile.Application.PiggyApplicationComponent must be set".
            if (piggyApplicationComponent == null) {
                throw new IllegalStateException(
                        PiggyApplicationComponent.class.getCanonicalName()
                                + " must be set");
            }
            // initialize() copies the reference, so later calls on this builder do not change the
            // built component.
            return new DaggerAddChildComponent(this);
        }

        public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
            // Passing null throws here at once, so build() only sees null when this setter was
            // never called.
            this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
            return this;
        }
    }
}
