/*
 * Builds the allowance main screen's object graph. Builder collects an AllowanceMainModule and the
 * application-wide PiggyApplicationComponent, build checks that both are set, and initialize
 * creates the providers. The activity, presenter and adapter providers are wrapped in DoubleCheck,
 * so each object is made at most once per component and the presenter and adapter share one
 * activity instance. inject fills the activity's fields through
 * AllowanceMainActivity_MembersInjector's static setters, taking Picasso, FormatManager,
 * TrackerManager, ChildDataManager and CacheManager straight from the application component.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceHistoryAdapter;
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceMainActivity;
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceMainActivity_MembersInjector;
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceMainPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAllowanceMainComponent implements AllowanceMainComponent {
  private PiggyApplicationComponent piggyApplicationComponent;

  private Provider<AllowanceMainActivity> activityProvider;

  private GetApiProvider getAPIProvider;

  private GetFormatManagerProvider getFormatManagerProvider;

  private Provider<AllowanceMainPresenterInterface> presenterProvider;

  private Provider<AllowanceHistoryAdapter> adapterProvider;

  private DaggerAllowanceMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: activityProvider and the two pass-through providers must exist before the
   * presenter and adapter factories are created, because those factories keep the references they
   * receive, and creating the factories first would hand them nulls.
   */
  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    // DoubleCheck turns the activity into one shared instance for this component, so the presenter
    // and the adapter receive the same object.
    this.activityProvider = DoubleCheck.provider(AllowanceMainModule_ActivityFactory.create(builder.allowanceMainModule));
    this.getAPIProvider = new GetApiProvider(builder.piggyApplicationComponent);
    this.getFormatManagerProvider = new GetFormatManagerProvider(builder.piggyApplicationComponent);
    this.presenterProvider = DoubleCheck.provider(
        AllowanceMainModule_PresenterFactory.create(
            builder.allowanceMainModule,
            activityProvider,
            getAPIProvider,
            getFormatManagerProvider));
    // The adapter factory takes the format manager before the activity, the reverse of the
    // presenter's order, to match AllowanceMainModule.adapter's parameters.
    this.adapterProvider = DoubleCheck.provider(
        AllowanceMainModule_AdapterFactory.create(
            builder.allowanceMainModule,
            getFormatManagerProvider,
            activityProvider));
  }

  /**
   * If inject runs more than once, the DoubleCheck providers return the same presenter and adapter
   * each time, while the application component's getters are called again.
   */
  @Override
  public void inject(AllowanceMainActivity allowanceMainActivity) {
    injectAllowanceMainActivity(allowanceMainActivity);
  }

  /**
   * Application-wide values are fetched and null-checked at injection time rather than through
   * stored providers. A null from any getter throws NullPointerException and leaves the later
   * fields unset. The fields are set in the same order as in the members injector's injectMembers.
   */
  private AllowanceMainActivity injectAllowanceMainActivity(AllowanceMainActivity instance) {
    AllowanceMainActivity_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    AllowanceMainActivity_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    AllowanceMainActivity_MembersInjector.injectMAdapter(instance, adapterProvider.get());
    AllowanceMainActivity_MembersInjector.injectMFormatManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getFormatManager(),
            "Cannot return null from a non-@Nullable component method"));
    AllowanceMainActivity_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    AllowanceMainActivity_MembersInjector.injectMChildDataManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.childData(),
            "Cannot return null from a non-@Nullable component method"));
    AllowanceMainActivity_MembersInjector.injectMCacheManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getCacheManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AllowanceMainModule allowanceMainModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {
    }

    /**
     * Both inputs are required, and a missing one throws IllegalStateException naming its type, so
     * a component is never built without them.
     */
    public AllowanceMainComponent build() {
      if (allowanceMainModule == null) {
        throw new IllegalStateException(AllowanceMainModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllowanceMainComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once rather than at build time; calling this
     * again replaces the earlier module.
     */
    public Builder allowanceMainModule(AllowanceMainModule allowanceMainModule) {
      this.allowanceMainModule = Preconditions.checkNotNull(allowanceMainModule);
      return this;
    }

    public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }

  /**
   * Presents the application component's getAPI as a Provider for the presenter factory; it keeps
   * no cache and asks again on each get().
   */
  private static class GetApiProvider implements Provider<APIs> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    GetApiProvider(PiggyApplicationComponent piggyApplicationComponent) {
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
   * Works the same way for getFormatManager; this one instance is passed to both the presenter
   * factory and the adapter factory.
   */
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
}
