/*
 * Builds the object graph for the custom-chore creation screen and fills in the fields of a
 * CreateCustomChoreActivity. A Builder collects a CreateCustomChoreModule and the application-wide
 * PiggyApplicationComponent, and build() will not continue unless both are set. The constructor
 * then runs initialize once. initialize wraps the application's API and FormatManager getters in
 * providers and passes them, with the module, to a caching presenter provider, so every inject
 * call on one component instance receives the same presenter. inject writes Picasso, the
 * presenter, FormatManager and the tracker into the activity, in that order, and rejects a null
 * from the application component.
 */
package ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.CreateCustomChoreActivity;
import ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.CreateCustomChoreActivity_MembersInjector;
import ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.CreateCustomChorePresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreateCustomChoreComponent implements CreateCustomChoreComponent {
  /**
   * Kept so inject can read Picasso, FormatManager and the tracker straight from the application
   * component at injection time, without going through providers.
   */
  private PiggyApplicationComponent piggyApplicationComponent;

  private GetAPIProvider getAPIProvider;

  private GetFormatManagerProvider getFormatManagerProvider;

  private Provider<CreateCustomChorePresenterInterface> presenterProvider;

  private DaggerCreateCustomChoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    // This provider does not cache: each get() calls getAPI again. It is only reached when the
    // presenter factory runs.
    this.getAPIProvider = new GetAPIProvider(builder.piggyApplicationComponent);
    this.getFormatManagerProvider = new GetFormatManagerProvider(builder.piggyApplicationComponent);
    // DoubleCheck caches the first result. The first get() calls the module's presenter method and
    // later calls return that same object, so the presenter is created lazily on the first inject,
    // not here.
    this.presenterProvider =
        DoubleCheck.provider(
            CreateCustomChoreModule_PresenterFactory.create(
                builder.createCustomChoreModule, getAPIProvider, getFormatManagerProvider));
  }

  @Override
  public void inject(CreateCustomChoreActivity activity) {
    injectCreateCustomChoreActivity(activity);
  }

  private CreateCustomChoreActivity injectCreateCustomChoreActivity(
      CreateCustomChoreActivity instance) {
    // Each checkNotNull throws NullPointerException with the given message when the application
    // component returns null. Fields injected before the failure stay set on the activity.
    CreateCustomChoreActivity_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    CreateCustomChoreActivity_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    // FormatManager is read directly from the application component here rather than through
    // getFormatManagerProvider. Both paths call getFormatManager.
    CreateCustomChoreActivity_MembersInjector.injectMFormatManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getFormatManager(),
            "Cannot return null from a non-@Nullable component method"));
    CreateCustomChoreActivity_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static class GetAPIProvider implements Provider<APIs> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    GetAPIProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public APIs get() {
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getAPI(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetFormatManagerProvider implements Provider<FormatManager> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    GetFormatManagerProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public FormatManager get() {
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getFormatManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private CreateCustomChoreModule createCustomChoreModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    public CreateCustomChoreComponent build() {
      // The module is checked first, so when neither dependency was supplied the exception names
      // CreateCustomChoreModule.
      if (createCustomChoreModule == null) {
        throw new IllegalStateException(
            CreateCustomChoreModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateCustomChoreComponent(this);
    }

    public Builder createCustomChoreModule(CreateCustomChoreModule createCustomChoreModule) {
      // A null argument fails right away with NullPointerException. Calling the setter again
      // replaces the earlier value, and it returns the builder so calls can be chained.
      this.createCustomChoreModule = Preconditions.checkNotNull(createCustomChoreModule);
      return this;
    }

    public Builder piggyApplicationComponent(
        PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}
