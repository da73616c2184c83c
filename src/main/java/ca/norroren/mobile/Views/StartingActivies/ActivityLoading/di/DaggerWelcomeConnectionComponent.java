/*
 * Wires WelcomeConnectionActivity with a presenter built by WelcomeConnectionModule from the
 * module's activity and the application's APIs. Both the activity and the presenter are cached by
 * DoubleCheck, so one presenter serves every inject() call on a component. Unlike the other
 * screens, the component does not keep the application component itself; only the API adapter
 * holds it. The Builder requires the module and the application component before any provider is
 * created.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.StartingActivies.WelcomeConnection.WelcomeConnectionActivity;
import ca.norroren.mobile.Views.StartingActivies.WelcomeConnection.WelcomeConnectionActivity_MembersInjector;
import ca.norroren.mobile.Views.StartingActivies.WelcomeConnection.WelcomeConnectionPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWelcomeConnectionComponent implements WelcomeConnectionComponent {
  private Provider<WelcomeConnectionActivity> activityProvider;

  private ApiProvider getAPIProvider;

  private Provider<WelcomeConnectionPresenterInterface> presenterProvider;

  private DaggerWelcomeConnectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached so that repeated presenter construction cannot request a second activity from the
    // module.
    this.activityProvider =
        DoubleCheck.provider(
            WelcomeConnectionModule_ActivityFactory.create(builder.welcomeConnectionModule));
    // Holds the application component; this adapter is the only place this class keeps it.
    this.getAPIProvider = new ApiProvider(builder.piggyApplicationComponent);
    // Must follow the two assignments above because the factory captures those provider fields at
    // creation time.
    this.presenterProvider =
        DoubleCheck.provider(
            WelcomeConnectionModule_PresenterFactory.create(
                builder.welcomeConnectionModule, activityProvider, getAPIProvider));
  }

  @Override
  public void inject(WelcomeConnectionActivity activity) {
    injectWelcomeConnectionActivity(activity);
  }

  private WelcomeConnectionActivity injectWelcomeConnectionActivity(
      WelcomeConnectionActivity instance) {
    // The only field injected; the first call builds the presenter, and later calls reuse it.
    WelcomeConnectionActivity_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WelcomeConnectionModule welcomeConnectionModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    public WelcomeConnectionComponent build() {
      // The module is checked before the application component, so with both missing the module's
      // name appears in the exception.
      if (welcomeConnectionModule == null) {
        throw new IllegalStateException(
            WelcomeConnectionModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelcomeConnectionComponent(this);
    }

    public Builder welcomeConnectionModule(WelcomeConnectionModule welcomeConnectionModule) {
      // Rejects null immediately with NullPointerException.
      this.welcomeConnectionModule = Preconditions.checkNotNull(welcomeConnectionModule);
      return this;
    }

    public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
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
      // Fetched when the presenter is first built; a null from the application component throws
      // NullPointerException.
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getAPI(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
