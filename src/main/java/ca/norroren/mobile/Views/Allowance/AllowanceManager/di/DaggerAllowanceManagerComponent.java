/*
 * Assembles the allowance manager screen's dependencies from an AllowanceManagerModule and the
 * app-wide PiggyApplicationComponent. Builder requires both before build. initialize wires the
 * providers once: activity, presenter and text manager are wrapped in DoubleCheck, so each is
 * created at most once per component. The APIs and FormatManager adapters, by contrast, ask the
 * app component again on every request. inject fills all six activity fields through
 * AllowanceManagerActivity_MembersInjector's static setters. It takes the presenter and text
 * manager from the cached providers and the other four values straight from the app component,
 * rejecting a null from any of them.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceManager.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Views.Allowance.AllowanceManager.AllowanceManagerActivity;
import ca.norroren.mobile.Views.Allowance.AllowanceManager.AllowanceManagerActivity_MembersInjector;
import ca.norroren.mobile.Views.Allowance.AllowanceManager.AllowanceManagerPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllowanceManagerComponent
  implements AllowanceManagerComponent {
  private Provider<AllowanceManagerActivity> activityProvider;

  private ApiProvider apiProvider;

  private FormatManagerProvider formatManagerProvider;

  private Provider<AllowanceManagerPresenterInterface> presenterProvider;

  private PiggyApplicationComponent piggyApplicationComponent;

  private Provider<TextManager> getTextManagerProvider;

  private DaggerAllowanceManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck makes later get calls return the first instance, so the presenter and the text
    // manager are built against the same activity object.
    this.activityProvider =
        DoubleCheck.provider(
            AllowanceManagerModule_ActivityFactory.create(builder.allowanceManagerModule));
    // Neither adapter caches, so each presenter construction asks the app component again.
    this.apiProvider = new ApiProvider(builder.piggyApplicationComponent);
    this.formatManagerProvider = new FormatManagerProvider(builder.piggyApplicationComponent);
    // Order matters: create stores the provider references it receives, so activityProvider,
    // apiProvider and formatManagerProvider must be assigned above this line or the factory would
    // hold nulls.
    this.presenterProvider =
        DoubleCheck.provider(
            AllowanceManagerModule_PresenterFactory.create(
                builder.allowanceManagerModule,
                activityProvider,
                apiProvider,
                formatManagerProvider));
    // Kept for inject's direct lookups of the format manager, Picasso, tracker and child data
    // manager.
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    this.getTextManagerProvider =
        DoubleCheck.provider(
            AllowanceManagerModule_GetTextManagerFactory.create(
                builder.allowanceManagerModule, activityProvider));
  }

  @Override
  public void inject(AllowanceManagerActivity activity) {
    injectAllowanceManagerActivity(activity);
  }

  /**
   * The first call to presenterProvider.get builds the presenter and caches it, and later
   * injections reuse it. The format manager here is read from the app component directly, not
   * through formatManagerProvider, although both call getFormatManager.
   */
  private AllowanceManagerActivity injectAllowanceManagerActivity(
      AllowanceManagerActivity instance) {
    AllowanceManagerActivity_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    AllowanceManagerActivity_MembersInjector.injectMFormatManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getFormatManager(),
            "Cannot return null from a non-@Nullable component method"));
    AllowanceManagerActivity_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    AllowanceManagerActivity_MembersInjector.injectMTextManager(instance, getTextManagerProvider.get());
    AllowanceManagerActivity_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    AllowanceManagerActivity_MembersInjector.injectMChildDataManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.childData(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AllowanceManagerModule allowanceManagerModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing part. The setters already reject null, so
     * only a setter that was never called reaches these checks.
     */
    public AllowanceManagerComponent build() {
      if (allowanceManagerModule == null) {
        throw new IllegalStateException(
            AllowanceManagerModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllowanceManagerComponent(this);
    }

    /**
     * Calling a setter again replaces the earlier value, and the last one set before build is the
     * one used.
     */
    public Builder allowanceManagerModule(AllowanceManagerModule allowanceManagerModule) {
      this.allowanceManagerModule = Preconditions.checkNotNull(allowanceManagerModule);
      return this;
    }

    public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's getAPI into a Provider that the presenter factory can take,
   * throwing if it returns null.
   */
  private static class ApiProvider implements Provider<APIs> {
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

  /**
   * Same adapter for getFormatManager; each get call asks the app component again.
   */
  private static class FormatManagerProvider implements Provider<FormatManager> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    FormatManagerProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public FormatManager get() {
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getFormatManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
