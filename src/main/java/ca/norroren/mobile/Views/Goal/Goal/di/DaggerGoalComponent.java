/*
 * Builds the goal screen's object graph from a GoalModule and the application-wide component, then
 * fills a GoalActivity's fields from it. initialize chains the providers: the activity provider
 * feeds both the presenter and text manager factories, and ApiProvider reads the API object from
 * the application component. DoubleCheck wrapping means one component instance creates at most one
 * activity, one presenter and one text manager, however often they are requested. Builder must be
 * given both inputs before build, and inject then sets six fields in a fixed order.
 */
package ca.norroren.mobile.Views.Goal.Goal.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Views.Goal.Goal.GoalActivity;
import ca.norroren.mobile.Views.Goal.Goal.GoalActivity_MembersInjector;
import ca.norroren.mobile.Views.Goal.Goal.GoalPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoalComponent implements GoalComponent {
  /**
   * Not wrapped in DoubleCheck, so every get asks the application component again rather than
   * reusing a stored value.
   */
  private ApiProvider getAPIProvider;

  private Provider<GoalActivity> activityProvider;

  private Provider<GoalPresenterInterface> presenterProvider;

  private Provider<TextManager> textManagerProvider;

  private PiggyApplicationComponent piggyApplicationComponent;

  private DaggerGoalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: activityProvider and getAPIProvider must be assigned before the factories that
   * capture them are created, otherwise those factories would hold null providers and fail on
   * first get.
   */
  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    this.activityProvider =
        DoubleCheck.provider(GoalModule_ActivityFactory.create(builder.goalModule));
    this.getAPIProvider = new ApiProvider(builder.piggyApplicationComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            GoalModule_PresenterFactory.create(
                builder.goalModule, activityProvider, getAPIProvider));
    this.textManagerProvider =
        DoubleCheck.provider(
            GoalModule_TextManagerFactory.create(builder.goalModule, activityProvider));
  }

  @Override
  public void inject(GoalActivity activity) {
    injectGoalActivity(activity);
  }

  /**
   * Values from the application component are checked on every injection; a null from any of them
   * throws NullPointerException with the given message and leaves the fields after it unset.
   */
  private GoalActivity injectGoalActivity(GoalActivity instance) {
    GoalActivity_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    // The first call builds the presenter through GoalModule using the shared activity and API;
    // later injections through this component receive that same presenter.
    GoalActivity_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    GoalActivity_MembersInjector.injectMFormatManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getFormatManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoalActivity_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    GoalActivity_MembersInjector.injectMChildDataManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.childData(),
            "Cannot return null from a non-@Nullable component method"));
    GoalActivity_MembersInjector.injectMTextManager(instance, textManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoalModule goalModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    /**
     * The setters already reject null, so these checks only catch a setter that was never called.
     */
    public GoalComponent build() {
      if (goalModule == null) {
        throw new IllegalStateException(GoalModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoalComponent(this);
    }

    public Builder goalModule(GoalModule goalModule) {
      this.goalModule = Preconditions.checkNotNull(goalModule);
      return this;
    }

    public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the component's getAPI method to the Provider form the presenter factory expects, with
   * the same non-null check.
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
