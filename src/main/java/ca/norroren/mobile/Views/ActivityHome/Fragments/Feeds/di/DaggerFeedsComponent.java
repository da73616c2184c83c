/*
 * Builds the object graph for the home feeds screen and fills a HomeFeedsFragment's injected
 * fields. A Builder collects a FeedsModule and a PiggyApplicationComponent. The constructor then
 * wires every provider once in initialize. inject pulls the adapter and presenter from those
 * providers, and takes the tracker and cache manager straight from the parent component. The
 * fragment, action manager, adapter and presenter are each wrapped in DoubleCheck, so each is
 * built at most once per component instance and is shared by every later injection.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Support.Tracker.TrackerManager;
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.FeedActionManager;
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.FeedAdapter;
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.HomeFeedsFragment;
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.HomeFeedsFragment_MembersInjector;
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.HomeFeedsPresenterInterface;

import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedsComponent implements FeedsComponent {
  private Provider<FeedActionManager> actionManagerProvider;

  private Provider<FeedAdapter> adapterProvider;

  private Provider<HomeFeedsFragment> fragmentProvider;

  /**
   * These four adapters read from the parent component; each get() asks the parent again and keeps
   * nothing.
   */
  private GetApiProvider getApiProvider;

  private GetFormatManagerProvider getFormatManagerProvider;

  private GetPicassoProvider getPicassoProvider;

  private GetTrackerManagerProvider getTrackerManagerProvider;

  private PiggyApplicationComponent piggyApplicationComponent;

  private Provider<HomeFeedsPresenterInterface> presenterProvider;

  private DaggerFeedsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here. Each factory keeps the provider references it is given at creation, so
    // fragmentProvider must be set before the action manager, adapter and presenter factories, and
    // actionManagerProvider before the adapter factory. Assigning one later would leave a null
    // inside a factory, which would fail on its first get().
    this.fragmentProvider =
        DoubleCheck.provider(FeedsModule_FragmentFactory.create(builder.feedsModule));
    this.getPicassoProvider = new GetPicassoProvider(builder.piggyApplicationComponent);
    this.getFormatManagerProvider =
        new GetFormatManagerProvider(builder.piggyApplicationComponent);
    this.getTrackerManagerProvider =
        new GetTrackerManagerProvider(builder.piggyApplicationComponent);
    this.actionManagerProvider =
        DoubleCheck.provider(
            FeedsModule_ActionmanagerFactory.create(builder.feedsModule, fragmentProvider));
    // The adapter gets the same memoized fragment and action manager instances that the presenter
    // uses, since all of them draw on the one fragmentProvider.
    this.adapterProvider =
        DoubleCheck.provider(
            FeedsModule_AdapterFactory.create(
                builder.feedsModule,
                fragmentProvider,
                getPicassoProvider,
                getFormatManagerProvider,
                getTrackerManagerProvider,
                actionManagerProvider));
    this.getApiProvider = new GetApiProvider(builder.piggyApplicationComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            FeedsModule_PresenterFactory.create(
                builder.feedsModule, fragmentProvider, getApiProvider));
    // Kept for inject, which reads the tracker and cache manager from the parent directly rather
    // than through a provider.
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
  }

  @Override
  public void inject(HomeFeedsFragment fragment) {
    injectHomeFeedsFragment(fragment);
  }

  /**
   * Fills four fields of the given fragment and returns that same instance. The first
   * adapterProvider.get() sets off the whole chain: the fragment from the module, then Picasso,
   * FormatManager, TrackerManager and the action manager. Later calls reuse the stored adapter and
   * presenter. Both are built around the fragment returned by the module's fragment(), not the
   * argument passed here. A null tracker or cache manager from the parent throws
   * NullPointerException with the given message.
   */
  private HomeFeedsFragment injectHomeFeedsFragment(HomeFeedsFragment instance) {
    HomeFeedsFragment_MembersInjector.injectMAdapter(instance, adapterProvider.get());
    HomeFeedsFragment_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    HomeFeedsFragment_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    HomeFeedsFragment_MembersInjector.injectMCacheManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getCacheManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PiggyApplicationComponent piggyApplicationComponent;

    private FeedsModule feedsModule;

    private Builder() {}

    /**
     * Both parts are required, and a missing one throws IllegalStateException naming its class.
     * The module is checked first, so with only feedsModule set the error says
     * PiggyApplicationComponent must be set.
     */
    public FeedsComponent build() {
      if (feedsModule == null) {
        throw new IllegalStateException(FeedsModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedsComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build() only sees null for a setter that
     * was never called. Calling a setter again replaces the earlier value.
     */
    public Builder feedsModule(FeedsModule feedsModule) {
      this.feedsModule = Preconditions.checkNotNull(feedsModule);
      return this;
    }

    public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }

  /**
   * Picasso lookup from the parent; the null check turns a null from the parent into a
   * NullPointerException when the adapter is built.
   */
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
   * Same pattern as the Picasso lookup, for the formatter handed to the adapter.
   */
  private static class GetFormatManagerProvider implements Provider<FormatManager> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    GetFormatManagerProvider(PiggyApplicationComponent piggyApplicationComponent) {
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
   * Used only for the adapter; inject fetches its own tracker from the parent separately.
   */
  private static class GetTrackerManagerProvider implements Provider<TrackerManager> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    GetTrackerManagerProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public TrackerManager get() {
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getTrackerManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the API client to the presenter factory; it is resolved only when the presenter is
   * first built.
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
}
