/*
 * Produces a ConnectionPresenterInterface by passing the fragment and the APIs client to
 * ConnectionModule.presenter, and rejects a null result. get() resolves both providers on every
 * call. The static proxy makes the same call with objects the caller already holds.
 */
package ca.norroren.mobile.Views.Village.Connections.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Village.Connections.ConnectionFragment;
import ca.norroren.mobile.Views.Village.Connections.ConnectionPresenterInterface;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectionModule_PresenterFactory implements Factory<ConnectionPresenterInterface> {
  private final ConnectionModule module;

  private final Provider<ConnectionFragment> fragProvider;

  private final Provider<APIs> apiProvider;

  public ConnectionModule_PresenterFactory(
      ConnectionModule module,
      Provider<ConnectionFragment> fragProvider,
      Provider<APIs> apiProvider) {
    this.module = module;
    this.fragProvider = fragProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ConnectionPresenterInterface get() {
    // The APIs provider given by the component reads the application component each time. The
    // fragment provider is memoized, so the presenter receives the same fragment as the adapter.
    return Preconditions.checkNotNull(
        module.presenter(fragProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConnectionModule_PresenterFactory create(
      ConnectionModule module,
      Provider<ConnectionFragment> fragProvider,
      Provider<APIs> apiProvider) {
    // The providers are captured as they are now. Passing a provider field before it is assigned
    // would store null.
    return new ConnectionModule_PresenterFactory(module, fragProvider, apiProvider);
  }

  /** Proxies {@link ConnectionModule#presenter}. */
  public static ConnectionPresenterInterface proxyPresenter(ConnectionModule instance, ConnectionFragment frag, APIs api) {
    return Preconditions.checkNotNull(
        instance.presenter(frag, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
