/*
 * Builds and injects the objects LoadingActivity needs. A Builder collects a LoadingModule and the
 * application-wide PiggyApplicationComponent, the constructor wires the providers once, and
 * inject() fills the activity's fields. The activity and presenter providers are wrapped in
 * DoubleCheck, so each value is created on its first get() and then reused for the life of this
 * component. APIs are read from the application component only when the presenter is first built.
 * The constructor is private, so a component exists only after build() has checked both inputs.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.LoadingActivity;
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.LoadingActivity_MembersInjector;
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.LoadingPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoadingComponent implements LoadingComponent {
  /**
   * Kept for injection time: its cache manager is read again on every inject() call, not captured
   * once here.
   */
  private PiggyApplicationComponent piggyApplicationComponent;

  private Provider<LoadingActivity> activityProvider;

  private ApiProvider getAPIProvider;

  private Provider<LoadingPresenterInterface> presenterProvider;

  private DaggerLoadingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    this.activityProvider =
        DoubleCheck.provider(LoadingModule_ActivityFactory.create(builder.loadingModule));
    this.getAPIProvider = new ApiProvider(builder.piggyApplicationComponent);
    // Takes activityProvider and getAPIProvider as inputs, so both must be assigned above; a null
    // provider here would only surface as a NullPointerException when the presenter is first
    // requested.
    this.presenterProvider =
        DoubleCheck.provider(
            LoadingModule_PresenterFactory.create(
                builder.loadingModule, activityProvider, getAPIProvider));
  }

  @Override
  public void inject(LoadingActivity activity) {
    injectLoadingActivity(activity);
  }

  private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
    // The cache manager is injected before the presenter, so a null from the application component
    // throws NullPointerException with this message and leaves the presenter field unset.
    LoadingActivity_MembersInjector.injectMCacheManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getCacheManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The first call builds the presenter through the module, and later inject() calls on the same
    // component receive that same instance.
    LoadingActivity_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoadingModule loadingModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    public LoadingComponent build() {
      // Both inputs are required; a missing one throws IllegalStateException naming the unset type
      // instead of returning a partly wired component.
      if (loadingModule == null) {
        throw new IllegalStateException(LoadingModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoadingComponent(this);
    }

    public Builder loadingModule(LoadingModule loadingModule) {
      // Rejects null at once with NullPointerException, so build() only sees a null if this setter
      // was never called.
      this.loadingModule = Preconditions.checkNotNull(loadingModule);
      return this;
    }

    public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent =
          Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }

  private static class ApiProvider implements Provider<APIs> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    ApiProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public APIs get() {
      // Resolved on each get(); its only caller here is the presenter factory, which DoubleCheck
      // runs once per component.
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getAPI(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

}
