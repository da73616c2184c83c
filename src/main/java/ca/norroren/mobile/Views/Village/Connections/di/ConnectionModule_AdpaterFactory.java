/*
 * Produces a ConnectionAdapter by calling ConnectionModule.adpater with the fragment, the
 * presenter, the Picasso instance and the tracker, taken from four providers. get() resolves all
 * four providers on each call and rejects a null result, so it caches nothing itself.
 * DaggerConnectionComponent wraps it in DoubleCheck to get a single adapter. proxyAdpater makes
 * the same module call with values the caller already holds.
 */
package ca.norroren.mobile.Views.Village.Connections.di;

import ca.norroren.mobile.Support.Tracker.TrackerManager;
import ca.norroren.mobile.Views.Village.Connections.ConnectionAdapter;
import ca.norroren.mobile.Views.Village.Connections.ConnectionFragment;
import ca.norroren.mobile.Views.Village.Connections.ConnectionPresenterInterface;
import com.squareup.picasso.Picasso;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectionModule_AdpaterFactory implements Factory<ConnectionAdapter> {
  private final ConnectionModule module;

  private final Provider<ConnectionFragment> fragProvider;

  private final Provider<ConnectionPresenterInterface> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<TrackerManager> trackerProvider;

  public ConnectionModule_AdpaterFactory(
      ConnectionModule module,
      Provider<ConnectionFragment> fragProvider,
      Provider<ConnectionPresenterInterface> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<TrackerManager> trackerProvider) {
    this.module = module;
    this.fragProvider = fragProvider;
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConnectionAdapter get() {
    // The arguments are evaluated left to right, so the fragment is requested before the
    // presenter. The presenter's own factory asks for the fragment again, and that only returns
    // the same object if the fragment provider is memoized.
    return Preconditions.checkNotNull(
        module.adpater(fragProvider.get(), presenterProvider.get(), picassoProvider.get(), trackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConnectionModule_AdpaterFactory create(
      ConnectionModule module,
      Provider<ConnectionFragment> fragProvider,
      Provider<ConnectionPresenterInterface> presenterProvider,
      Provider<Picasso> picassoProvider,
      Provider<TrackerManager> trackerProvider) {
    // Only stores the module and the providers. Nothing is resolved until get() is called.
    return new ConnectionModule_AdpaterFactory(module, fragProvider, presenterProvider, picassoProvider, trackerProvider);
  }

  /** Proxies {@link ConnectionModule#adpater}. */
  public static ConnectionAdapter proxyAdpater(ConnectionModule instance, ConnectionFragment frag, ConnectionPresenterInterface presenter, Picasso picasso, TrackerManager tracker) {
    // Takes no providers. The caller supplies every argument, and only the null check remains.
    return Preconditions.checkNotNull(
        instance.adpater(frag, presenter, picasso, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
