/*
 * Supplies AddCalendarActivity with its ChildDataManager and CacheManager, both taken straight
 * from the PiggyApplicationComponent given to the Builder. It keeps no providers of its own. Each
 * inject call asks the application component again and stores the results through
 * AddCalendarActivity_MembersInjector's static setters.
 */
package ca.norroren.mobile.Views.AddCalendar.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Views.AddCalendar.AddCalendarActivity;
import ca.norroren.mobile.Views.AddCalendar.AddCalendarActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAddCalendarComponent implements AddCalendarComponent {
  private PiggyApplicationComponent piggyApplicationComponent;

  private DaggerAddCalendarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
  }

  @Override
  public void inject(AddCalendarActivity activity) {
    injectAddCalendarActivity(activity);
  }

  private AddCalendarActivity injectAddCalendarActivity(AddCalendarActivity instance) {
    // childData() and getCacheManager() are called on every injection. If childData() returns
    // null, the exception is thrown before either field is assigned. If getCacheManager() returns
    // null, the child data field is already set but the cache field is not.
    AddCalendarActivity_MembersInjector.injectMChildDataManager(instance, Preconditions.checkNotNull(piggyApplicationComponent.childData(), "Cannot return null from a non-@Nullable component method"));
    AddCalendarActivity_MembersInjector.injectMCacheManager(instance, Preconditions.checkNotNull(piggyApplicationComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {
    }

    public AddCalendarComponent build() {
      // The application component is the only required input. Without it, inject would fail later
      // with a NullPointerException, so build fails early with IllegalStateException instead.
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddCalendarComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder addCalendarModule(AddCalendarModule addCalendarModule) {
      // Null is still rejected even though the module is then discarded.
      Preconditions.checkNotNull(addCalendarModule);
      return this;
    }

    public Builder piggyApplicationComponent(
        PiggyApplicationComponent piggyApplicationComponent) {
      // Null is rejected at set time, so build() only reports a missing component when this setter
      // was never called.
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}
