/*
 * Builds the object graph for the allocation manager screen from an AllocationManagerModule and
 * the application component, then injects an AllocationManagerActivity from it. The Builder
 * requires both inputs. initialize wires the providers in dependency order, because the presenter
 * provider needs the activity and API providers. The activity, presenter and text manager are
 * wrapped in DoubleCheck, so each is created once per component, while the image loader, tracker,
 * child data manager and API object are read from the application component on every request.
 */
package ca.norroren.mobile.Views.Allowance.Allocation.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Views.Allowance.Allocation.AllocationManagerActivity;
import ca.norroren.mobile.Views.Allowance.Allocation.AllocationManagerActivity_MembersInjector;
import ca.norroren.mobile.Views.Allowance.Allocation.AllocationManagerPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllocationManagerComponent implements AllocationManagerComponent {
  private Provider<AllocationManagerActivity> getActivityProvider;

  /**
   * Not cached: every get asks the application component again.
   */
  private ApiProvider getAPIProvider;

  private Provider<AllocationManagerPresenterInterface> getPresenterProvider;

  private Provider<TextManager> getTextManagerProvider;

  private PiggyApplicationComponent piggyApplicationComponent;

  private DaggerAllocationManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    // Must run before the presenter provider below is created, because that provider takes this
    // field; reordering would pass null.
    this.getActivityProvider = DoubleCheck.provider(AllocationManagerModule_GetActivityFactory.create(builder.allocationManagerModule));
    this.getAPIProvider = new ApiProvider(builder.piggyApplicationComponent);
    // DoubleCheck keeps one presenter per component, so two injections from the same component get
    // the same presenter.
    this.getPresenterProvider = DoubleCheck.provider(AllocationManagerModule_GetPresenterFactory.create(builder.allocationManagerModule, getActivityProvider, getAPIProvider));
    this.getTextManagerProvider = DoubleCheck.provider(AllocationManagerModule_GetTextManagerFactory.create(builder.allocationManagerModule));
  }

  @Override
  public void inject(AllocationManagerActivity activity) {
    injectAllocationManagerActivity(activity);
  }

  private AllocationManagerActivity injectAllocationManagerActivity(
      AllocationManagerActivity instance) {
    // Each value taken from the application component is null-checked here, so a missing
    // dependency fails at injection instead of later inside the activity.
    AllocationManagerActivity_MembersInjector.injectMPicasso(instance, Preconditions.checkNotNull(piggyApplicationComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    AllocationManagerActivity_MembersInjector.injectMMyControl(instance, getPresenterProvider.get());
    AllocationManagerActivity_MembersInjector.injectMTextManager(instance, getTextManagerProvider.get());
    AllocationManagerActivity_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(piggyApplicationComponent.getTrackerManager(), "Cannot return null from a non-@Nullable component method"));
    AllocationManagerActivity_MembersInjector.injectMChildDataManager(instance, Preconditions.checkNotNull(piggyApplicationComponent.childData(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the application component's getAPI to a Provider, so the presenter factory can take it
   * like any other dependency.
   */
  private static class ApiProvider implements Provider<APIs> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    ApiProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public APIs get() {
      return Preconditions.checkNotNull(piggyApplicationComponent.getAPI(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AllocationManagerModule allocationManagerModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {
    }

    public AllocationManagerComponent build() {
      // Both inputs are mandatory, and a missing one fails here with its class name instead of as
      // a null deep inside a provider.
      if (allocationManagerModule == null) {
        throw new IllegalStateException(AllocationManagerModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllocationManagerComponent(this);
    }

    public Builder allocationManagerModule(AllocationManagerModule allocationManagerModule) {
      // The setters reject null at once, so the checks in build only catch a setter that was never
      // called.
      this.allocationManagerModule = Preconditions.checkNotNull(allocationManagerModule);
      return this;
    }

    public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}
