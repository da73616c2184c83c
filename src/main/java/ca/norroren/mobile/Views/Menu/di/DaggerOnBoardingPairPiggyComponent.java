/*
 * Supplies dependencies from one component to the pair-piggy onboarding screen,
 * OnboardinPairPiggy, and to its PairPigletHintFragment. It is built from an
 * OnboardingPairPiggyModule and the application-wide PiggyApplicationComponent, and initialize
 * wires a memoized activity provider and a memoized presenter provider from the module. The
 * fragment receives only application-level objects (Picasso, child data and the cache manager),
 * while the activity also receives the presenter, so injecting the fragment never builds a
 * presenter. Each application-level value is checked for null when it is injected.
 */
package ca.norroren.mobile.Views.Menu.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.OnboardinPairPiggy;
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.OnboardinPairPiggyPresenterInterface;
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.OnboardinPairPiggy_MembersInjector;
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.PairPigletHintFragment;
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.PairPigletHintFragment_MembersInjector;
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.di.OnboardingPairPiggyModule;
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.di.OnboardingPairPiggyModule_ActivityFactory;
import ca.norroren.mobile.Views.OnboardingChildPairPiggy.di.OnboardingPairPiggyModule_PresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOnBoardingPairPiggyComponent implements OnBoardingPairPiggyComponent {
  private PiggyApplicationComponent piggyApplicationComponent;

  /**
   * Wrapped in DoubleCheck, so the module's activity method runs at most once per component.
   */
  private Provider<OnboardinPairPiggy> activityProvider;

  private ApiProvider apiProvider;

  /**
   * Memoized: the first activity injection creates the presenter, and later ones on this component
   * reuse it.
   */
  private Provider<OnboardinPairPiggyPresenterInterface> presenterProvider;

  private DaggerOnBoardingPairPiggyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    this.activityProvider =
        DoubleCheck.provider(
            OnboardingPairPiggyModule_ActivityFactory.create(
                builder.onboardingPairPiggyModule));
    // Calls getAPI each time its get runs, but the memoized presenter asks for the API only once.
    this.apiProvider = new ApiProvider(builder.piggyApplicationComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            OnboardingPairPiggyModule_PresenterFactory.create(
                builder.onboardingPairPiggyModule, activityProvider, apiProvider));
  }

  /**
   * The two inject overloads are chosen by the argument's static type, and each one delegates to
   * its matching private method.
   */
  @Override
  public void inject(PairPigletHintFragment pairPigletHintFragment) {
    injectPairPigletHintFragment(pairPigletHintFragment);
  }

  @Override
  public void inject(OnboardinPairPiggy onboardinPairPiggy) {
    injectOnboardinPairPiggy(onboardinPairPiggy);
  }

  /**
   * Fills three fields in the order Picasso, child data, cache manager. A null from any accessor
   * throws NullPointerException with the message shown and leaves the fields set before it in
   * place.
   */
  private PairPigletHintFragment injectPairPigletHintFragment(PairPigletHintFragment instance) {
    PairPigletHintFragment_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    PairPigletHintFragment_MembersInjector.injectMChildDataManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.childData(),
            "Cannot return null from a non-@Nullable component method"));
    PairPigletHintFragment_MembersInjector.injectMCacheManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getCacheManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Injects the tracker, then the presenter, then child data. Building the presenter here also
   * calls the module's activity method through activityProvider the first time.
   */
  private OnboardinPairPiggy injectOnboardinPairPiggy(OnboardinPairPiggy instance) {
    OnboardinPairPiggy_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    OnboardinPairPiggy_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    OnboardinPairPiggy_MembersInjector.injectMChildDataManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.childData(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private OnboardingPairPiggyModule onboardingPairPiggyModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    public OnBoardingPairPiggyComponent build() {
      // build rejects a builder that lacks either part with an IllegalStateException naming the
      // missing type.
      if (onboardingPairPiggyModule == null) {
        throw new IllegalStateException(
            OnboardingPairPiggyModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnBoardingPairPiggyComponent(this);
    }

    /**
     * Returns the same builder so calls can be chained; passing null throws at once.
     */
    public Builder onboardingPairPiggyModule(OnboardingPairPiggyModule onboardingPairPiggyModule) {
      this.onboardingPairPiggyModule = Preconditions.checkNotNull(onboardingPairPiggyModule);
      return this;
    }

    public Builder piggyApplicationComponent(
        PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent =
          Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }

  /**
   * Same API lookup as in DaggerMenuComponent: each get reads the application component again and
   * throws NullPointerException if it returns null.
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
}
