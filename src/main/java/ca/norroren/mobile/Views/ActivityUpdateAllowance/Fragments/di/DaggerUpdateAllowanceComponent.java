/*
 * Builds the objects UpdateAllowanceFragment needs and fills its presenter, tracker and formatter
 * fields. The Builder must receive both an UpdateAllowanceModule and a PiggyApplicationComponent
 * before build(). initialize then wires a cached fragment provider and an API provider into a
 * cached presenter provider. inject hands off to injectUpdateAllowanceFragment, which takes the
 * presenter from that provider and reads the tracker and formatter straight from the application
 * component on each call.
 */
package ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.UpdateAllowanceFragment;
import ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.UpdateAllowanceFragment_MembersInjector;
import ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.UpdateAllowancePresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpdateAllowanceComponent implements UpdateAllowanceComponent {
  /**
   * Exposes the application component's getAPI() as a Provider so the presenter factory can
   * request APIs when it builds the presenter.
   */
  private PiggyApplicationComponentApiProvider getAPIProvider;

  private PiggyApplicationComponent piggyApplicationComponent;

  private Provider<UpdateAllowanceFragment> fragmentProvider;

  private Provider<UpdateAllowancePresenterInterface> presenterProvider;

  private DaggerUpdateAllowanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck memoizes the result, so module.fragment() runs at most once for this component.
    // The presenter factory then receives that same fragment instance.
    this.fragmentProvider =
        DoubleCheck.provider(UpdateAllowanceModule_FragmentFactory.create(builder.updateAllowanceModule));
    this.getAPIProvider = new PiggyApplicationComponentApiProvider(builder.piggyApplicationComponent);
    // Order matters here. fragmentProvider and getAPIProvider must already be assigned when they
    // are passed in, or the factory would capture null. This provider is also memoized, so every
    // inject call on this component gets the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            UpdateAllowanceModule_PresenterFactory.create(
                builder.updateAllowanceModule, fragmentProvider, getAPIProvider));
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
  }

  @Override
  public void inject(UpdateAllowanceFragment fragment) {
    injectUpdateAllowanceFragment(fragment);
  }

  private UpdateAllowanceFragment injectUpdateAllowanceFragment(UpdateAllowanceFragment instance) {
    // Because the presenter provider is cached, a second inject on this component reuses the
    // presenter built on the first call, along with the fragment it was built with.
    UpdateAllowanceFragment_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    // Tracker and formatter are read from the application component on every injection. A null
    // return throws NullPointerException with this message instead of leaving the field unset.
    UpdateAllowanceFragment_MembersInjector.injectMTracker(instance, Preconditions.checkNotNull(piggyApplicationComponent.getTrackerManager(), "Cannot return null from a non-@Nullable component method"));
    UpdateAllowanceFragment_MembersInjector.injectMFormatterManager(instance, Preconditions.checkNotNull(piggyApplicationComponent.getFormatManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private UpdateAllowanceModule updateAllowanceModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one surfaces here as IllegalStateException naming its
     * class, instead of a NullPointerException later inside initialize or inject.
     */
    public UpdateAllowanceComponent build() {
      if (updateAllowanceModule == null) {
        throw new IllegalStateException(UpdateAllowanceModule.class.getCanonicalName()
            + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(PiggyApplicationComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerUpdateAllowanceComponent(this);
    }

    public Builder updateAllowanceModule(UpdateAllowanceModule updateAllowanceModule) {
      // Null is rejected at set time, so build() sees null only when this setter was never called.
      this.updateAllowanceModule = Preconditions.checkNotNull(updateAllowanceModule);
      return this;
    }

    public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }

  private static class PiggyApplicationComponentApiProvider implements Provider<APIs> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    PiggyApplicationComponentApiProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public APIs get() {
      // Nothing is cached at this level; each get() calls getAPI() again. Caching comes only from
      // the DoubleCheck wrapped around the presenter provider that uses this.
      return Preconditions.checkNotNull(piggyApplicationComponent.getAPI(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
