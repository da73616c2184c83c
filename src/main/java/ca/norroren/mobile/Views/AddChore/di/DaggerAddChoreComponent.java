/*
 * Assembles the objects for the add-chore screen and injects them into an AddChoreActivity. The
 * Builder requires an AddChoreModule and the application component. initialize then chains caching
 * providers: the module's activity, together with the application's API, feeds the presenter
 * provider, and the module's FragmentManager is cached separately for the pager adapter. inject
 * sets the presenter, a pager adapter, the tracker and the child-data manager on the activity, in
 * that order. It reads the last two straight from the application component.
 */
package ca.norroren.mobile.Views.AddChore.di;

import android.support.v4.app.FragmentManager;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.AddChore.AddChoreActivity;
import ca.norroren.mobile.Views.AddChore.AddChoreActivityInterface;
import ca.norroren.mobile.Views.AddChore.AddChoreActivity_MembersInjector;
import ca.norroren.mobile.Views.AddChore.AddChoreActivity_PagerAdapter_Factory;
import ca.norroren.mobile.Views.AddChore.AddChorePresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddChoreComponent implements AddChoreComponent {
  private PiggyApplicationComponent piggyApplicationComponent;

  private Provider<AddChoreActivityInterface> activityProvider;

  private GetAPIProvider getAPIProvider;

  private Provider<AddChorePresenterInterface> getPresenterProvider;

  private Provider<FragmentManager> getFragmentManagerProvider;

  private DaggerAddChoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    // With DoubleCheck, the module's activity() is called at most once per component, and that
    // same view object is the one handed to the presenter.
    this.activityProvider =
        DoubleCheck.provider(AddChoreModule_ActivityFactory.create(builder.addChoreModule));
    this.getAPIProvider = new GetAPIProvider(builder.piggyApplicationComponent);
    // The presenter is cached, so every inject on the same component receives the same presenter,
    // bound to the view resolved the first time.
    this.getPresenterProvider =
        DoubleCheck.provider(
            AddChoreModule_GetPresenterFactory.create(
                builder.addChoreModule, activityProvider, getAPIProvider));
    this.getFragmentManagerProvider =
        DoubleCheck.provider(AddChoreModule_GetFragmentManagerFactory.create(builder.addChoreModule));
  }

  @Override
  public void inject(AddChoreActivity activity) {
    injectAddChoreActivity(activity);
  }

  private AddChoreActivity injectAddChoreActivity(AddChoreActivity instance) {
    AddChoreActivity_MembersInjector.injectMMyControl(instance, getPresenterProvider.get());
    // A new pager adapter factory is created on each inject and get() is called on it once. The
    // FragmentManager it uses comes from the cached provider, so it is the same object across
    // injections.
    AddChoreActivity_MembersInjector.injectMPagerAdapter(
        instance, AddChoreActivity_PagerAdapter_Factory.create(getFragmentManagerProvider).get());
    // A null from getTrackerManager or childData raises NullPointerException with this message.
    // The presenter and pager adapter injected before it stay set.
    AddChoreActivity_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    AddChoreActivity_MembersInjector.injectMChildDataManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.childData(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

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

  public static final class Builder {
    private AddChoreModule addChoreModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    public AddChoreComponent build() {
      // The module is checked before the application component, so when both are missing the error
      // names AddChoreModule.
      if (addChoreModule == null) {
        throw new IllegalStateException(AddChoreModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddChoreComponent(this);
    }

    public Builder addChoreModule(AddChoreModule addChoreModule) {
      this.addChoreModule = Preconditions.checkNotNull(addChoreModule);
      return this;
    }

    public Builder piggyApplicationComponent(
        PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}
