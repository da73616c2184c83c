/*
 * Builds the education main screen's object graph from an EducationMainModule and the
 * application-wide PiggyApplicationComponent, then injects it into an EducationMainActivity. The
 * activity, presenter and adapter come from module factories wrapped in DoubleCheck, so each is
 * created once per component and shared. APIs and Picasso come through small adapters that ask the
 * application component on every request. The format manager, tracker and child data are read from
 * the application component directly inside inject.
 */
package ca.norroren.mobile.Views.Education.EducationMain.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainActivity;
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainActivity_MembersInjector;
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainAdapter;
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainPresenterInterface;
import com.squareup.picasso.Picasso;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerEducationMainComponent implements EducationMainComponent {
  private PiggyApplicationComponent piggyApplicationComponent;

  private Provider<EducationMainActivity> activityProvider;

  private Provider<EducationMainPresenterInterface> presenterProvider;

  private Provider<EducationMainAdapter> adapterProvider;

  private GetAPIProvider getAPIProvider;

  private GetPicassoProvider getPicassoProvider;

  private DaggerEducationMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    // The two application-level adapters are made first because the presenter and adapter
    // factories below capture them by reference. Assigning them later would hand those factories
    // null providers.
    this.getAPIProvider = new GetAPIProvider(builder.piggyApplicationComponent);
    this.getPicassoProvider = new GetPicassoProvider(builder.piggyApplicationComponent);
    // Memoized so the presenter and the adapter both receive the one activity instance the module
    // returns.
    this.activityProvider =
        DoubleCheck.provider(EducationMainModule_ActivityFactory.create(builder.educationMainModule));
    this.presenterProvider =
        DoubleCheck.provider(EducationMainModule_PresenterFactory.create(builder.educationMainModule, activityProvider, getAPIProvider));
    // Argument order follows the module method adapter(picasso, activity), not the field order
    // used here.
    this.adapterProvider =
        DoubleCheck.provider(EducationMainModule_AdapterFactory.create(builder.educationMainModule, getPicassoProvider, activityProvider));
  }

  @Override
  public void inject(EducationMainActivity target) {
    injectEducationMainActivity(target);
  }

  /**
   * On the first inject, the application-level values are set first, and a null result throws a
   * NullPointerException with the shared message before any module object is built. Then
   * presenterProvider.get() creates the activity and presenter, and adapterProvider.get() reuses
   * that activity. Calling inject again on the same component assigns the same presenter and
   * adapter.
   */
  private EducationMainActivity injectEducationMainActivity(EducationMainActivity instance) {
    EducationMainActivity_MembersInjector.injectMFormatManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getFormatManager(),
            "Cannot return null from a non-@Nullable component method"));
    EducationMainActivity_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    EducationMainActivity_MembersInjector.injectMChildDataManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.childData(),
            "Cannot return null from a non-@Nullable component method"));
    EducationMainActivity_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    EducationMainActivity_MembersInjector.injectMAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Exposes getAPI as a Provider so the presenter factory fetches it when the presenter is first
   * built, not while the component is being wired.
   */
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

  private static class GetPicassoProvider implements Provider<Picasso> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    GetPicassoProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public Picasso get() {
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getPicasso(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private EducationMainModule educationMainModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    /**
     * Both inputs must be set. A missing one throws IllegalStateException naming its class, so
     * initialize never sees a null module or application component.
     */
    public EducationMainComponent build() {
      if (educationMainModule == null) {
        throw new IllegalStateException(EducationMainModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEducationMainComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException and returns the builder for chaining.
     */
    public Builder educationMainModule(EducationMainModule educationMainModule) {
      this.educationMainModule = Preconditions.checkNotNull(educationMainModule);
      return this;
    }

    public Builder piggyApplicationComponent(
        PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}
