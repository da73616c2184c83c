/*
 * Wires the child-setting screen's dependencies. The Builder collects a ChildSettingModule and a
 * PiggyApplicationComponent, and build refuses to continue unless both are set. initialize then
 * creates the providers once. inject fills an activity's fields: the presenter comes from a
 * memoized provider, while Picasso, the format manager, child data and the tracker are fetched
 * from the application component on each injection. The API object reaches the presenter through
 * GetApiProvider, which queries the application component when asked.
 */
package ca.norroren.mobile.Views.Settings.ChildSetting.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Settings.ChildSetting.ChildSettingActivity;
import ca.norroren.mobile.Views.Settings.ChildSetting.ChildSettingActivity_MembersInjector;
import ca.norroren.mobile.Views.Settings.ChildSetting.ChildSettingPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChildSettingComponent implements ChildSettingComponent {
  private Provider<ChildSettingActivity> activityProvider;

  private PiggyApplicationComponent piggyApplicationComponent;

  private GetApiProvider getAPIProvider;

  private Provider<ChildSettingPresenterInterface> presenterProvider;

  private DaggerChildSettingComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: activityProvider and getAPIProvider must exist before the presenter
   * factory is built, because that factory captures them. DoubleCheck wraps the activity and
   * presenter factories so each object is created once per component and returned again on later
   * get calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    this.activityProvider =
        DoubleCheck.provider(ChildSettingModule_ActivityFactory.create(builder.childSettingModule));
    // This provider is not memoized itself. It is only read when the memoized presenter is first
    // created, so getAPI is queried at most once through this path.
    this.getAPIProvider = new GetApiProvider(builder.piggyApplicationComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            ChildSettingModule_PresenterFactory.create(
                builder.childSettingModule, activityProvider, getAPIProvider));
  }

  @Override
  public void inject(ChildSettingActivity activity) {
    injectChildSettingActivity(activity);
  }

  /**
   * Sets the activity's fields one after another. A null from any application-component getter
   * throws NullPointerException before the later fields are assigned, leaving the activity partly
   * filled. Repeated injections through this component receive the same presenter object.
   */
  private ChildSettingActivity injectChildSettingActivity(ChildSettingActivity instance) {
    ChildSettingActivity_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    ChildSettingActivity_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    ChildSettingActivity_MembersInjector.injectMFormatManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getFormatManager(),
            "Cannot return null from a non-@Nullable component method"));
    ChildSettingActivity_MembersInjector.injectMChildDataManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.childData(),
            "Cannot return null from a non-@Nullable component method"));
    ChildSettingActivity_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Defers the getAPI lookup until a value is actually needed, and turns a null result into a
   * NullPointerException.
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

  public static final class Builder {
    private PiggyApplicationComponent piggyApplicationComponent;

    private ChildSettingModule childSettingModule;

    private Builder() {}

    /**
     * Both dependencies are required. The module is checked first, so when neither is set the
     * exception names ChildSettingModule.
     */
    public ChildSettingComponent build() {
      if (childSettingModule == null) {
        throw new IllegalStateException(
            ChildSettingModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChildSettingComponent(this);
    }

    /**
     * A null argument is rejected here, when it is passed in, instead of surfacing later in build.
     */
    public Builder childSettingModule(ChildSettingModule childSettingModule) {
      this.childSettingModule = Preconditions.checkNotNull(childSettingModule);
      return this;
    }

    public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}
