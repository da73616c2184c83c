/*
 * Builds the transfer history screen's objects from a TransferHistoryModule and a
 * PiggyApplicationComponent and injects them into a TransferHistoryActivity. The Builder needs
 * both inputs before build. initialize then chains providers so that the activity provider feeds
 * both the presenter factory and the adapter factory, while the API and the format manager come
 * from the application component through two small adapter providers. The activity, presenter and
 * adapter providers are wrapped in DoubleCheck, so each object is created once per component and
 * reused on later injections. The tracker is fetched from the application component on every
 * inject.
 */
package ca.norroren.mobile.Views.Balance.TransferHistory.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Balance.TransferHistory.HistoryListAdapter;
import ca.norroren.mobile.Views.Balance.TransferHistory.TransferHistoryActivity;
import ca.norroren.mobile.Views.Balance.TransferHistory.TransferHistoryActivity_MembersInjector;
import ca.norroren.mobile.Views.Balance.TransferHistory.TransferHistoryPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTransferHistoryComponent implements TransferHistoryComponent {
  private Provider<TransferHistoryActivity> activityProvider;

  private GetApiProvider getAPIProvider;

  private Provider<TransferHistoryPresenterInterface> presenterProvider;

  private GetFormatManagerProvider getFormatManagerProvider;

  private Provider<HistoryListAdapter> adapterProvider;

  private PiggyApplicationComponent piggyApplicationComponent;

  private DaggerTransferHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: activityProvider must be assigned before the presenter and adapter
   * factories are created. Those factories capture the field's value at creation time, so creating
   * them earlier would capture null.
   */
  private void initialize(final Builder builder) {

    this.activityProvider =
        DoubleCheck.provider(
            TransferHistoryModule_ActivityFactory.create(builder.transferHistoryModule));

    // getAPI is not called now but only when a presenter is first built.
    this.getAPIProvider = new GetApiProvider(builder.piggyApplicationComponent);

    this.presenterProvider =
        DoubleCheck.provider(
            TransferHistoryModule_PresenterFactory.create(
                builder.transferHistoryModule, activityProvider, getAPIProvider));

    this.getFormatManagerProvider =
        new GetFormatManagerProvider(builder.piggyApplicationComponent);

    this.adapterProvider =
        DoubleCheck.provider(
            TransferHistoryModule_AdapterFactory.create(
                builder.transferHistoryModule, activityProvider, getFormatManagerProvider));

    // Kept only for the tracker, which injectTransferHistoryActivity reads directly instead of
    // through a provider.
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
  }

  @Override
  public void inject(TransferHistoryActivity transferHistoryActivity) {
    injectTransferHistoryActivity(transferHistoryActivity);
  }

  /**
   * The presenter is fetched before the adapter. Both factories use the same DoubleCheck activity
   * provider, so they receive the same activity object.
   */
  private TransferHistoryActivity injectTransferHistoryActivity(
      TransferHistoryActivity instance) {
    TransferHistoryActivity_MembersInjector.injectMMyControl(
        instance, presenterProvider.get());
    TransferHistoryActivity_MembersInjector.injectMAdapter(instance, adapterProvider.get());
    TransferHistoryActivity_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private TransferHistoryModule transferHistoryModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    /**
     * Both setters must be called first. A missing one fails here with its class name, not later
     * as a null during injection.
     */
    public TransferHistoryComponent build() {
      if (transferHistoryModule == null) {
        throw new IllegalStateException(
            TransferHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransferHistoryComponent(this);
    }

    public Builder transferHistoryModule(TransferHistoryModule transferHistoryModule) {
      // Passing null fails at once with a NullPointerException from checkNotNull.
      this.transferHistoryModule = Preconditions.checkNotNull(transferHistoryModule);
      return this;
    }

    public Builder piggyApplicationComponent(
        PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's getAPI to a Provider and rejects a null result on each get.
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
