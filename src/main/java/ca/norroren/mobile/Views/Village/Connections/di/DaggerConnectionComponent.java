/*
 * Assembles the Connections screen's objects for one ConnectionFragment. The Builder needs a
 * ConnectionModule and the application-wide PiggyApplicationComponent, and build throws if either
 * is missing. initialize chains the factories: the fragment feeds the presenter, and both feed the
 * adapter together with the API, Picasso and tracker that come from the application component. The
 * fragment, presenter and adapter providers are wrapped in DoubleCheck, so one component yields
 * one of each. inject then writes the cache, the tracker, the presenter and the adapter into the
 * fragment.
 */
package ca.norroren.mobile.Views.Village.Connections.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Support.Tracker.TrackerManager;
import ca.norroren.mobile.Views.Village.Connections.ConnectionAdapter;
import ca.norroren.mobile.Views.Village.Connections.ConnectionFragment;
import ca.norroren.mobile.Views.Village.Connections.ConnectionFragment_MembersInjector;
import ca.norroren.mobile.Views.Village.Connections.ConnectionPresenterInterface;
import com.squareup.picasso.Picasso;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerConnectionComponent implements ConnectionComponent {
  /**
   * Kept after initialize because inject reads the cache manager and the tracker from it directly.
   */
  private PiggyApplicationComponent piggyApplicationComponent;

  private Provider<ConnectionFragment> fragmentProvider;

  private Provider<ConnectionPresenterInterface> presenterProvider;

  private Provider<ConnectionAdapter> adpaterProvider;

  private GetAPIProvider getAPIProvider;

  private GetPicassoProvider getPicassoProvider;

  private GetTrackerManagerProvider getTrackerManagerProvider;

  private DaggerConnectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    this.getAPIProvider = new GetAPIProvider(builder.piggyApplicationComponent);
    this.getPicassoProvider = new GetPicassoProvider(builder.piggyApplicationComponent);
    this.getTrackerManagerProvider = new GetTrackerManagerProvider(builder.piggyApplicationComponent);
    // DoubleCheck runs module.fragment() on the first get only and returns that object afterwards.
    // The presenter factory, the adapter factory and inject therefore all receive the same
    // fragment.
    this.fragmentProvider =
        DoubleCheck.provider(ConnectionModule_FragmentFactory.create(builder.connectionModule));
    this.presenterProvider =
        DoubleCheck.provider(ConnectionModule_PresenterFactory.create(builder.connectionModule, fragmentProvider, getAPIProvider));
    this.adpaterProvider =
        DoubleCheck.provider(ConnectionModule_AdpaterFactory.create(builder.connectionModule, fragmentProvider, presenterProvider, getPicassoProvider, getTrackerManagerProvider));
  }

  @Override
  public void inject(ConnectionFragment target) {
    injectConnectionFragment(target);
  }

  /**
   * The cache and tracker are read from the application component on each injection. The presenter
   * and adapter come from the memoized providers, so injecting twice with one component hands out
   * the same presenter and adapter both times.
   */
  private ConnectionFragment injectConnectionFragment(ConnectionFragment instance) {
    ConnectionFragment_MembersInjector.injectMCache(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getCacheManager(),
            "Cannot return null from a non-@Nullable component method"));
    ConnectionFragment_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    // This is the first get on presenterProvider. It triggers module.fragment() through the
    // fragment provider unless something requested the fragment earlier.
    ConnectionFragment_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    ConnectionFragment_MembersInjector.injectMAdapter(instance, adpaterProvider.get());
    return instance;
  }

  /**
   * Turns one accessor of the application component into a Provider for the factories. Each get
   * calls the accessor again and rejects null, and nothing is cached here.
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

  public static final class Builder {
    private ConnectionModule connectionModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    /**
     * The null checks catch only a setter that was never called. The setters below already reject
     * null arguments.
     */
    public ConnectionComponent build() {
      if (connectionModule == null) {
        throw new IllegalStateException(ConnectionModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConnectionComponent(this);
    }

    public Builder connectionModule(ConnectionModule connectionModule) {
      // A null module fails here at once, not later in build.
      this.connectionModule = Preconditions.checkNotNull(connectionModule);
      return this;
    }

    public Builder piggyApplicationComponent(
        PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}
