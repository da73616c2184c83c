/*
 * Builds and holds the object graph for the transfer screen. A builder collects a TransferModule
 * and the application-wide PiggyApplicationComponent, the private constructor wires the providers
 * once, and inject fills the activity's fields. Providers backed by the module are wrapped in
 * DoubleCheck, so each yields one shared instance per component. The API and format manager are
 * instead fetched from the application component on every request. The presenter and the pop-up
 * both depend on the same memoized activity provider, so they receive the same activity object.
 */
package ca.norroren.mobile.Views.Balance.Transfer.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Views.Balance.Transfer.PopUpAccountList;
import ca.norroren.mobile.Views.Balance.Transfer.TransferActivity;
import ca.norroren.mobile.Views.Balance.Transfer.TransferActivity_MembersInjector;
import ca.norroren.mobile.Views.Balance.Transfer.TransferPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTransferComponent implements TransferComponent {
  private PiggyApplicationComponent piggyApplicationComponent;

  private Provider<TransferActivity> activityProvider;

  private GetAPIProvider getAPIProvider;

  private Provider<TransferPresenterInterface> presenterProvider;

  private GetFormatManagerProvider getFormatManagerProvider;

  private Provider<TextManager> getTextManagerProvider;

  private Provider<PopUpAccountList> popUpWindowProvider;

  private DaggerTransferComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    // Memoized so the presenter, text manager and pop-up all get the one activity the module
    // returns, instead of each calling module.activity() separately.
    this.activityProvider =
        DoubleCheck.provider(TransferModule_ActivityFactory.create(builder.transferModule));
    // Not wrapped in DoubleCheck: every get() asks the application component again, so whether the
    // API object is shared is left to that component.
    this.getAPIProvider = new GetAPIProvider(builder.piggyApplicationComponent);
    // Order matters: activityProvider and getAPIProvider must already be assigned here, because
    // the factory captures the provider references as they stand. A null captured now would only
    // fail at the first get().
    this.presenterProvider =
        DoubleCheck.provider(
            TransferModule_PresenterFactory.create(
                builder.transferModule, activityProvider, getAPIProvider));
    this.getFormatManagerProvider = new GetFormatManagerProvider(builder.piggyApplicationComponent);
    this.getTextManagerProvider =
        DoubleCheck.provider(
            TransferModule_GetTextManagerFactory.create(builder.transferModule, activityProvider));
    // The text manager comes from the memoized provider above, so the pop-up shares one
    // TextManager with anything else that asks for it.
    this.popUpWindowProvider =
        DoubleCheck.provider(
            TransferModule_PopUpWindowFactory.create(
                builder.transferModule,
                activityProvider,
                getFormatManagerProvider,
                getTextManagerProvider));
  }

  @Override
  public void inject(TransferActivity activity) {
    injectTransferActivity(activity);
  }

  /**
   * Sets four fields in order: tracker, presenter, pop-up, format manager. The first
   * presenterProvider.get() creates the activity through the module and then the presenter; later
   * injections reuse both. Application-level values are null-checked and fail with a
   * NullPointerException carrying the shared message.
   */
  private TransferActivity injectTransferActivity(TransferActivity instance) {
    TransferActivity_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    TransferActivity_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    TransferActivity_MembersInjector.injectMPopUpWindow(instance, popUpWindowProvider.get());
    // Reads the format manager straight from the application component rather than through
    // getFormatManagerProvider, which here only feeds the pop-up factory.
    TransferActivity_MembersInjector.injectMFormatManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getFormatManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Lets the application component's getAPI act as a Provider, so the presenter factory asks for
   * the API only when the presenter is first built.
   */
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
    private TransferModule transferModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one throws IllegalStateException naming that type's
     * canonical class name, so no component is ever created half-configured.
     */
    public TransferComponent build() {
      if (transferModule == null) {
        throw new IllegalStateException(TransferModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransferComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException, so the null check in build only
     * catches a setter that was never called.
     */
    public Builder transferModule(TransferModule transferModule) {
      this.transferModule = Preconditions.checkNotNull(transferModule);
      return this;
    }

    public Builder piggyApplicationComponent(
        PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}
