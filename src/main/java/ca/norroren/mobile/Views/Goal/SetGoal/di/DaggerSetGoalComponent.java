/*
 * Wires the set-goal screen's dependencies, with a Builder that collects a SetGoalModule and the
 * application-level PiggyApplicationComponent. build() requires both, and initialize then chains
 * providers: the presenter depends on the activity provider and the API provider, and the text
 * manager depends on the activity provider. inject fills SetGoalActivity's fields, taking the
 * presenter and text manager from those providers and every other service straight from the parent
 * component. The activity, presenter and text manager providers are wrapped in DoubleCheck, so
 * each object is created once per component instance and then reused.
 */
package ca.norroren.mobile.Views.Goal.SetGoal.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Views.Goal.SetGoal.SetGoalActivity;
import ca.norroren.mobile.Views.Goal.SetGoal.SetGoalActivity_MembersInjector;
import ca.norroren.mobile.Views.Goal.SetGoal.SetGoalPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetGoalComponent implements SetGoalComponent {
  private Provider<TextManager> textManagerProvider;

  private Provider<SetGoalActivity> activityProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the parent component for the API again.
   */
  private ApiProvider apiProvider;

  private Provider<SetGoalPresenterInterface> presenterProvider;

  private PiggyApplicationComponent piggyApplicationComponent;

  private DaggerSetGoalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: activityProvider and apiProvider must be assigned before the presenter and
   * text manager factories are created. Those factories capture the provider references at
   * creation, so moving them earlier would hand them null.
   */
  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    this.activityProvider = DoubleCheck.provider(SetGoalModule_ActivityFactory.create(builder.setGoalModule));
    this.apiProvider = new ApiProvider(builder.piggyApplicationComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            SetGoalModule_PresenterFactory.create(
                builder.setGoalModule, activityProvider, apiProvider));
    this.textManagerProvider =
        DoubleCheck.provider(
            SetGoalModule_TextManagerFactory.create(builder.setGoalModule, activityProvider));
  }

  @Override
  public void inject(SetGoalActivity activity) {
    injectSetGoalActivity(activity);
  }

  /**
   * Each parent-component lookup passes through checkNotNull, so a null service fails here instead
   * of leaving a field empty. Injecting two activities with one component gives both the same
   * presenter and text manager, because their providers memoize.
   */
  private SetGoalActivity injectSetGoalActivity(SetGoalActivity instance) {
    SetGoalActivity_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    SetGoalActivity_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    SetGoalActivity_MembersInjector.injectMFormatManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getFormatManager(),
            "Cannot return null from a non-@Nullable component method"));
    SetGoalActivity_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    SetGoalActivity_MembersInjector.injectMChildDataManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.childData(),
            "Cannot return null from a non-@Nullable component method"));
    SetGoalActivity_MembersInjector.injectMTextManager(instance, textManagerProvider.get());
    SetGoalActivity_MembersInjector.injectMCacheManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getCacheManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the parent component's getAPI() to the Provider interface so it can be passed to the
   * presenter factory like the other providers.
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

  /**
   * Each setter rejects null at once. build() throws IllegalStateException naming the missing
   * type, so both setters must be called first, in either order.
   */
  public static final class Builder {
    private SetGoalModule setGoalModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    public SetGoalComponent build() {
      if (setGoalModule == null) {
        throw new IllegalStateException(SetGoalModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetGoalComponent(this);
    }

    public Builder setGoalModule(SetGoalModule setGoalModule) {
      this.setGoalModule = Preconditions.checkNotNull(setGoalModule);
      return this;
    }

    public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}
