/*
 * Assembles the level-detail screen's dependencies and writes them into a LevelDetailActivity. A
 * Builder collects a LevelDetailModule and the application component. initialize wires factories
 * into providers, and inject pulls from those providers and from the application component to fill
 * five fields of the activity. The activity, presenter and adapter are each created at most once
 * per component instance, while API and Picasso lookups go back to the application component on
 * every request.
 */
package ca.norroren.mobile.Views.Education.LevelDetail.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Education.LevelDetail.LevelDetailActivity;
import ca.norroren.mobile.Views.Education.LevelDetail.LevelDetailActivity_MembersInjector;
import ca.norroren.mobile.Views.Education.LevelDetail.LevelDetailAdapter;
import ca.norroren.mobile.Views.Education.LevelDetail.LevelDetailPresenterInterface;
import com.squareup.picasso.Picasso;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerLevelDetailComponent implements LevelDetailComponent {
  /**
   * Kept after construction because inject reads three values from it directly on each call.
   */
  private PiggyApplicationComponent piggyApplicationComponent;

  private Provider<LevelDetailActivity> activityProvider;

  private Provider<LevelDetailPresenterInterface> presenterProvider;

  private Provider<LevelDetailAdapter> adapterProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() asks the application component again; only the
   * presenter factory uses it.
   */
  private GetAPIProvider getAPIProvider;

  /**
   * Used only by the adapter factory; like the API provider, it caches nothing itself.
   */
  private GetPicassoProvider getPicassoProvider;

  private DaggerLevelDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. activityProvider and getAPIProvider must be assigned before the presenter
   * factory is created, because the factory captures the provider references as they stand at that
   * moment; done the other way round, it would hold null. DoubleCheck makes each of the three
   * screen providers return its first value on every later get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    this.getAPIProvider = new GetAPIProvider(builder.piggyApplicationComponent);
    this.getPicassoProvider = new GetPicassoProvider(builder.piggyApplicationComponent);
    this.activityProvider =
        DoubleCheck.provider(LevelDetailModule_ActivityFactory.create(builder.levelDetailModule));
    this.presenterProvider =
        DoubleCheck.provider(LevelDetailModule_PresenterFactory.create(builder.levelDetailModule, activityProvider, getAPIProvider));
    this.adapterProvider =
        DoubleCheck.provider(LevelDetailModule_AdapterFactory.create(builder.levelDetailModule, getPicassoProvider));
  }

  @Override
  public void inject(LevelDetailActivity target) {
    injectLevelDetailActivity(target);
  }

  /**
   * The three application-level values are fetched fresh from the application component on each
   * call, and a null throws NullPointerException with the given message. The presenter and adapter
   * come from memoized providers, so injecting two activities with one component hands both the
   * same presenter and adapter.
   */
  private LevelDetailActivity injectLevelDetailActivity(LevelDetailActivity instance) {
    LevelDetailActivity_MembersInjector.injectMChildDataManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.childData(),
            "Cannot return null from a non-@Nullable component method"));
    LevelDetailActivity_MembersInjector.injectMFormatManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getFormatManager(),
            "Cannot return null from a non-@Nullable component method"));
    LevelDetailActivity_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The first get() here is what runs the module's presenter method, which in turn resolves the
    // activity and the API.
    LevelDetailActivity_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    LevelDetailActivity_MembersInjector.injectMAdapter(instance, adapterProvider.get());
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

  /**
   * Both inputs are required. Each setter rejects null at once with NullPointerException, and
   * build reports whichever one is still unset.
   */
  public static final class Builder {
    private LevelDetailModule levelDetailModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    /**
     * Checks the module first. With neither set, the message names LevelDetailModule; with only
     * the module set, it reads "ca.norroren.mobile.Application.PiggyApplicationComponent must be
     * set".
     */
    public LevelDetailComponent build() {
      if (levelDetailModule == null) {
        throw new IllegalStateException(LevelDetailModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLevelDetailComponent(this);
    }

    public Builder levelDetailModule(LevelDetailModule levelDetailModule) {
      this.levelDetailModule = Preconditions.checkNotNull(levelDetailModule);
      return this;
    }

    public Builder piggyApplicationComponent(
        PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}
