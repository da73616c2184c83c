/*
 * Wires the balance screen's objects, combining ones made by BalanceModule with ones exposed by an
 * application-wide PiggyApplicationComponent, and writes them into a BalanceActivity. A Builder
 * must receive both the module and the application component, otherwise build throws
 * IllegalStateException. initialize then creates the providers in dependency order and wraps the
 * module-made ones in DoubleCheck, so each of those is created at most once per component. inject
 * resolves all eight of the activity's fields and stores them through
 * BalanceActivity_MembersInjector's static setters.
 */
package ca.norroren.mobile.Views.Balance.Balance.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Views.Balance.Balance.BalanceActivity;
import ca.norroren.mobile.Views.Balance.Balance.BalanceActivity_MembersInjector;
import ca.norroren.mobile.Views.Balance.Balance.BalancePresenterInterface;
import ca.norroren.mobile.Views.Balance.Balance.PendingAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBalanceComponent implements BalanceComponent {
  private PiggyApplicationComponent piggyApplicationComponent;

  private Provider<BalanceActivity> activityProvider;

  private GetAPIProvider getAPIProvider;

  private Provider<BalancePresenterInterface> presenterProvider;

  private Provider<TextManager> textManagerProvider;

  private GetFormatManagerProvider getFormatManagerProvider;

  private Provider<PendingAdapter> adapterProvider;

  private DaggerBalanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    // This order matters because later factories take earlier providers as arguments. The
    // presenter and text manager need activityProvider, and the presenter and adapter need
    // getAPIProvider. Building a factory before its provider exists would pass in null, which
    // fails only when get runs.
    this.activityProvider = DoubleCheck.provider(BalanceModule_ActivityFactory.create(builder.balanceModule));
    // getAPIProvider and getFormatManagerProvider are not wrapped in DoubleCheck, so they ask the
    // application component on every get. Whether that returns the same object each time is up to
    // that component.
    this.getAPIProvider = new GetAPIProvider(builder.piggyApplicationComponent);
    this.presenterProvider = DoubleCheck.provider(BalanceModule_PresenterFactory.create(builder.balanceModule, activityProvider, getAPIProvider));
    this.textManagerProvider = DoubleCheck.provider(BalanceModule_TextManagerFactory.create(builder.balanceModule, activityProvider));
    this.getFormatManagerProvider = new GetFormatManagerProvider(builder.piggyApplicationComponent);
    this.adapterProvider = DoubleCheck.provider(BalanceModule_AdapterFactory.create(builder.balanceModule, getFormatManagerProvider, getAPIProvider));
  }

  @Override
  public void inject(BalanceActivity activity) {
    injectBalanceActivity(activity);
  }

  /**
   * Values from the application component are fetched and null-checked on each inject. The
   * presenter, text manager and adapter come from DoubleCheck providers, so a second activity
   * injected by the same component would get those same three objects.
   */
  private BalanceActivity injectBalanceActivity(BalanceActivity instance) {
    BalanceActivity_MembersInjector.injectMPicasso(instance, Preconditions.checkNotNull(piggyApplicationComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    BalanceActivity_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    // This FormatManager is read straight from the application component, in a separate call from
    // the one the adapter receives through getFormatManagerProvider.
    BalanceActivity_MembersInjector.injectMFormatManager(instance, Preconditions.checkNotNull(piggyApplicationComponent.getFormatManager(), "Cannot return null from a non-@Nullable component method"));
    BalanceActivity_MembersInjector.injectMTextManager(instance, textManagerProvider.get());
    BalanceActivity_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(piggyApplicationComponent.getTrackerManager(), "Cannot return null from a non-@Nullable component method"));
    BalanceActivity_MembersInjector.injectMAdapter(instance, adapterProvider.get());
    BalanceActivity_MembersInjector.injectMCacheManager(instance, Preconditions.checkNotNull(piggyApplicationComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
    BalanceActivity_MembersInjector.injectMChildDataManager(instance, Preconditions.checkNotNull(piggyApplicationComponent.childData(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private BalanceModule balanceModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {
    }

    /**
     * Missing parts are caught only here at build, while the two setters below reject null right
     * away through checkNotNull.
     */
    public BalanceComponent build() {
      if (balanceModule == null) {
        throw new IllegalStateException(BalanceModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBalanceComponent(this);
    }

    public Builder balanceModule(BalanceModule balanceModule) {
      this.balanceModule = Preconditions.checkNotNull(balanceModule);
      return this;
    }

    public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's getAPI method to the Provider interface the factories
   * expect, with the same null rule as the other component methods.
   */
  private static class GetAPIProvider implements Provider<APIs> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    GetAPIProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public APIs get() {
      return Preconditions.checkNotNull(piggyApplicationComponent.getAPI(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GetFormatManagerProvider implements Provider<FormatManager> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    GetFormatManagerProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public FormatManager get() {
      return Preconditions.checkNotNull(piggyApplicationComponent.getFormatManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
