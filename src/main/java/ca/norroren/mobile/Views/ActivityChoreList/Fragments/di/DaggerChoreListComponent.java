/*
 * Assembles the chore list's object graph from a ChoreListModule and the app-wide
 * PiggyApplicationComponent, then fills a ChoreListFragment's fields when inject is called.
 * Builder.build checks that both inputs are set, and initialize creates the providers in
 * dependency order: the fragment first, then the text manager, presenter and adapter that take it.
 * Module-made objects are wrapped in DoubleCheck, so each is created once per component, while
 * APIs, FormatManager and Picasso are read from the application component on each request.
 * Injection hands seven values to ChoreListFragment_MembersInjector.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListAdapter;
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListFragment;
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListFragmentPresenterInterface;
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListFragment_MembersInjector;

import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChoreListComponent implements ChoreListComponent {
  /**
   * Passed to the text manager, presenter and adapter factories, so all three receive the same
   * fragment object.
   */
  private Provider<ChoreListFragment> fragmentProvider;

  private Provider<TextManager> textManagerProvider;

  private ApiProvider apiProvider;

  private FormatManagerProvider formatManagerProvider;

  private Provider<ChoreListFragmentPresenterInterface> presenterProvider;

  /**
   * Kept for the direct getPicasso, getFormatManager, getTrackerManager and getCacheManager calls
   * made during injection.
   */
  private PiggyApplicationComponent piggyApplicationComponent;

  private PicassoProvider picassoProvider;

  private Provider<ChoreListAdapter> adapterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or application component.
   */
  private DaggerChoreListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Built first because three later factories take fragmentProvider; creating them earlier would
    // hand them a null provider that fails on first get.
    this.fragmentProvider =
        DoubleCheck.provider(ChoreListModule_FragmentFactory.create(builder.choreListModule));

    this.textManagerProvider =
        DoubleCheck.provider(
            ChoreListModule_TextManagerFactory.create(
                builder.choreListModule, this.fragmentProvider));

    // Not wrapped in DoubleCheck, so each get goes back to the application component rather than
    // keeping the first value.
    this.apiProvider = new ApiProvider(builder.piggyApplicationComponent);

    this.formatManagerProvider = new FormatManagerProvider(builder.piggyApplicationComponent);

    this.presenterProvider =
        DoubleCheck.provider(
            ChoreListModule_PresenterFactory.create(
                builder.choreListModule,
                this.fragmentProvider,
                apiProvider,
                formatManagerProvider));

    this.piggyApplicationComponent = builder.piggyApplicationComponent;

    this.picassoProvider = new PicassoProvider(builder.piggyApplicationComponent);

    // The adapter shares formatManagerProvider with the presenter; both read the application
    // component's FormatManager.
    this.adapterProvider =
        DoubleCheck.provider(
            ChoreListModule_AdapterFactory.create(
                builder.choreListModule,
                this.fragmentProvider,
                picassoProvider,
                formatManagerProvider));
  }

  @Override
  public void inject(ChoreListFragment fragment) {
    injectChoreListFragment(fragment);
  }

  private ChoreListFragment injectChoreListFragment(ChoreListFragment instance) {
    // The first get on each DoubleCheck provider creates and stores the object, so injecting a
    // second fragment into the same component reuses the same text manager, presenter and adapter.
    ChoreListFragment_MembersInjector.injectMTextManager(instance, textManagerProvider.get());
    ChoreListFragment_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    // Picasso and the FormatManager are read straight from the application component here instead
    // of through picassoProvider and formatManagerProvider, with the same null check.
    ChoreListFragment_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    ChoreListFragment_MembersInjector.injectMFormatManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getFormatManager(),
            "Cannot return null from a non-@Nullable component method"));
    ChoreListFragment_MembersInjector.injectMListAdapter(instance, adapterProvider.get());
    // The tracker and cache manager have no provider field; they are fetched only at injection
    // time and must not be null.
    ChoreListFragment_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    ChoreListFragment_MembersInjector.injectMCacheManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getCacheManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ChoreListModule choreListModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called,
     * since the setters themselves already reject null.
     */
    public ChoreListComponent build() {
      if (choreListModule == null) {
        throw new IllegalStateException(ChoreListModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChoreListComponent(this);
    }

    /**
     * Returns the builder for chaining; calling a setter twice keeps the last value.
     */
    public Builder choreListModule(ChoreListModule choreListModule) {
      this.choreListModule = Preconditions.checkNotNull(choreListModule);
      return this;
    }

    public Builder piggyApplicationComponent(
        PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's getAPI to a Provider so it can be passed to
   * ChoreListModule_PresenterFactory; each get calls getAPI again and throws NullPointerException
   * on null.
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
   * Works like ApiProvider but for getFormatManager; one instance feeds both the presenter and
   * adapter factories.
   */
  private static class FormatManagerProvider implements Provider<FormatManager> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    FormatManagerProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public FormatManager get() {
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getFormatManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works like ApiProvider but for getPicasso, and is used only by the adapter factory.
   */
  private static class PicassoProvider implements Provider<Picasso> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    PicassoProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public Picasso get() {
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getPicasso(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
