/*
 * Wires LoginActivity much like the loading screen, but its presenter takes three inputs: the
 * module's activity, APIs and a CacheManager. The last two are read lazily from the application
 * component through small adapter providers. DoubleCheck caches the presenter, so one instance
 * serves every inject() call on a given component. The activity also receives a tracker manager,
 * which is read from the application component at each injection. The Builder requires both the
 * LoginModule and the application component to be set before any wiring happens.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.StartingActivies.ActivityLogin.LoginActivity;
import ca.norroren.mobile.Views.StartingActivies.ActivityLogin.LoginActivity_MembersInjector;
import ca.norroren.mobile.Views.StartingActivies.ActivityLogin.LoginPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginActivity> activityProvider;

  private ApiProvider getAPIProvider;

  private CacheManagerProvider getCacheManagerProvider;

  private Provider<LoginPresenterInterface> presenterProvider;

  /**
   * Assigned last because only injection reads it; the two adapter providers already hold their
   * own reference taken from the builder.
   */
  private PiggyApplicationComponent piggyApplicationComponent;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.activityProvider =
        DoubleCheck.provider(LoginModule_ActivityFactory.create(builder.loginModule));
    this.getAPIProvider = new ApiProvider(builder.piggyApplicationComponent);
    this.getCacheManagerProvider = new CacheManagerProvider(builder.piggyApplicationComponent);
    // Depends on the three providers assigned just above, so this assignment has to stay after
    // them.
    this.presenterProvider =
        DoubleCheck.provider(
            LoginModule_PresenterFactory.create(
                builder.loginModule, activityProvider, getAPIProvider, getCacheManagerProvider));
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The presenter is injected before the tracker, so a null tracker manager throws
    // NullPointerException after the presenter field has already been set.
    LoginActivity_MembersInjector.injectMycontrol(instance, presenterProvider.get());
    LoginActivity_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    public LoginComponent build() {
      // Each missing input throws IllegalStateException naming its type; the module is checked
      // first, so with both unset the module is reported.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // Null is rejected here with NullPointerException rather than deferred to build().
      this.loginModule = Preconditions.checkNotNull(loginModule);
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
      // Each get() asks the application component again and fails with NullPointerException if it
      // returns null.
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getAPI(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheManagerProvider implements Provider<CacheManager> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    CacheManagerProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public CacheManager get() {
      // Same lazy lookup as the API adapter: the cache manager is only fetched when the presenter
      // is first created.
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getCacheManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
