/*
 * Supplies a ConnectionFragment from ConnectionModule.fragment() and rejects null. It has no
 * providers because the module creates the fragment by itself. DaggerConnectionComponent memoizes
 * this factory, so the presenter, the adapter and inject all share one fragment per component.
 */
package ca.norroren.mobile.Views.Village.Connections.di;

import ca.norroren.mobile.Views.Village.Connections.ConnectionFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionModule_FragmentFactory implements Factory<ConnectionFragment> {
  private final ConnectionModule module;

  public ConnectionModule_FragmentFactory(
      ConnectionModule module) {
    this.module = module;
  }

  @Override
  public ConnectionFragment get() {
    // Runs module.fragment() again on every call. Without an outer cache, each caller would get
    // whatever the module returns at that moment.
    return Preconditions.checkNotNull(
        module.fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConnectionModule_FragmentFactory create(
      ConnectionModule module) {
    return new ConnectionModule_FragmentFactory(module);
  }

  /** Proxies {@link ConnectionModule#fragment}. */
  public static ConnectionFragment proxyFragment(ConnectionModule instance) {
    return Preconditions.checkNotNull(
        instance.fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
