/*
 * Builds the object graph for the quick-spend screen and injects it into QuickSpendActivity. The
 * Builder collects a QuickSpendModule and a PiggyApplicationComponent and refuses to build without
 * either one. initialize then wires providers for the activity, the API client and the presenter.
 * inject fills the activity's fields, taking the presenter from its provider and the tracker,
 * child data, cache and Picasso straight from the application component. The activity and
 * presenter providers are wrapped in DoubleCheck, so each value is created once per component and
 * reused by later inject calls.
 */
package ca.norroren.mobile.Views.Quick.QuickSpend.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Quick.QuickSpend.QuickSpendActivity;
import ca.norroren.mobile.Views.Quick.QuickSpend.QuickSpendActivity_MembersInjector;
import ca.norroren.mobile.Views.Quick.QuickSpend.QuickSpendPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerQuickSpendComponent implements QuickSpendComponent {
  private Provider<QuickSpendActivity> activityProvider;

  /**
   * Not memoized: every get() goes back to the application component's getAPI().
   */
  private APIProvider getAPIProvider;

  private Provider<QuickSpendPresenterInterface> presenterProvider;

  private PiggyApplicationComponent piggyApplicationComponent;

  private DaggerQuickSpendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: QuickSpendModule_PresenterFactory.create stores the provider references it is
   * given. If activityProvider or getAPIProvider were assigned after presenterProvider, the
   * factory would hold nulls and fail on its first get().
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        DoubleCheck.provider(QuickSpendModule_ActivityFactory.create(builder.quickSpendModule));

    this.getAPIProvider = new APIProvider(builder.piggyApplicationComponent);

    this.presenterProvider =
        DoubleCheck.provider(
            QuickSpendModule_PresenterFactory.create(
                builder.quickSpendModule, activityProvider, getAPIProvider));
    // Kept because injectQuickSpendActivity reads the application component's accessors directly
    // at inject time, not through providers.
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
  }

  @Override
  public void inject(QuickSpendActivity activity) {
    injectQuickSpendActivity(activity);
  }

  /**
   * The first presenterProvider.get() runs module.presenter with the module's activity and a fresh
   * APIs instance; later calls return that same presenter. Each application-component value is
   * null-checked before assignment, so a null accessor result throws NullPointerException partway
   * through, after the presenter has already been set.
   */
  private QuickSpendActivity injectQuickSpendActivity(QuickSpendActivity instance) {
    QuickSpendActivity_MembersInjector.injectMMyControl(
        instance, presenterProvider.get());
    QuickSpendActivity_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    QuickSpendActivity_MembersInjector.injectMChildDataManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.childData(),
            "Cannot return null from a non-@Nullable component method"));
    QuickSpendActivity_MembersInjector.injectMCacheManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getCacheManager(),
            "Cannot return null from a non-@Nullable component method"));
    QuickSpendActivity_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the component accessor to the Provider<APIs> type that the presenter factory expects.
   */
  private static class APIProvider implements Provider<APIs> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    APIProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public APIs get() {
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getAPI(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private QuickSpendModule quickSpendModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing dependency, so a component never
     * exists with a null module or parent.
     */
    public QuickSpendComponent build() {
      if (quickSpendModule == null) {
        throw new IllegalStateException(QuickSpendModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuickSpendComponent(this);
    }

    /**
     * Setters reject null at once, which leaves build() only the unset case to report.
     */
    public Builder quickSpendModule(QuickSpendModule quickSpendModule) {
      this.quickSpendModule = Preconditions.checkNotNull(quickSpendModule);
      return this;
    }

    public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}
