/*
 * Supplies a MenuActivity's dependencies from a MenuModule and the application-wide
 * PiggyApplicationComponent. The Builder requires both before build. initialize then wires an
 * activity provider and a presenter provider, each wrapped in DoubleCheck, so one component hands
 * out a single activity and a single presenter for its lifetime. inject takes the cache manager,
 * Picasso and tracker straight from the application component, rejecting null, and takes the
 * presenter from the cached provider.
 */
package ca.norroren.mobile.Views.Menu.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Menu.MenuActivity;
import ca.norroren.mobile.Views.Menu.MenuActivity_MembersInjector;
import ca.norroren.mobile.Views.Menu.MenuPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMenuComponent implements MenuComponent {
  private PiggyApplicationComponent piggyApplicationComponent;

  private Provider<MenuActivity> activityProvider;

  private ApiProvider apiProvider;

  private Provider<MenuPresenterInterface> presenterProvider;

  private DaggerMenuComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    // DoubleCheck memoizes the module's result, so the presenter factory and any later caller see
    // the same activity.
    this.activityProvider =
        DoubleCheck.provider(MenuModule_ActivityFactory.create(builder.menuModule));
    // Calls getAPI on each get, but the presenter is memoized, so in practice the API is requested
    // once, when the presenter is first built.
    this.apiProvider = new ApiProvider(builder.piggyApplicationComponent);
    // The presenter depends on activityProvider and apiProvider, so both must be assigned before
    // this line.
    this.presenterProvider =
        DoubleCheck.provider(
            MenuModule_PresenterFactory.create(
                builder.menuModule, activityProvider, apiProvider));
  }

  @Override
  public void inject(MenuActivity menuActivity) {
    injectMenuActivity(menuActivity);
  }

  private MenuActivity injectMenuActivity(MenuActivity instance) {
    MenuActivity_MembersInjector.injectMCacheManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getCacheManager(),
            "Cannot return null from a non-@Nullable component method"));
    MenuActivity_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    // The first inject builds the presenter. A later inject into another activity on the same
    // component reuses that presenter, which was built with the first activity.
    MenuActivity_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    MenuActivity_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MenuModule menuModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    public MenuComponent build() {
      // Both checks run at build time, so a missing part fails before any injection happens.
      if (menuModule == null) {
        throw new IllegalStateException(MenuModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMenuComponent(this);
    }

    public Builder menuModule(MenuModule menuModule) {
      // A null module throws here at once, not later at build.
      this.menuModule = Preconditions.checkNotNull(menuModule);
      return this;
    }

    public Builder piggyApplicationComponent(
        PiggyApplicationComponent piggyApplicationComponent) {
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
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getAPI(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
