/*
 * Builds ChoreListAdapter instances by calling the module's adapter method with a fragment, a
 * Picasso and a FormatManager, each taken from its own Provider at the moment get runs. The
 * factory keeps no result between calls; DaggerChoreListComponent wraps it in DoubleCheck so one
 * adapter is reused per component. create makes the factory the component holds, while
 * proxyAdapter calls the module directly with values the caller already has.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments.di;

import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListAdapter;
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListFragment;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoreListModule_AdapterFactory implements Factory<ChoreListAdapter> {
  private final ChoreListModule module;

  private final Provider<ChoreListFragment> fragmentProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public ChoreListModule_AdapterFactory(
      ChoreListModule module,
      Provider<ChoreListFragment> fragmentProvider,
      Provider<Picasso> picassoProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.picassoProvider = picassoProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  @Override
  public ChoreListAdapter get() {
    // The three providers are asked in argument order on every call; a null from module.adapter
    // becomes a NullPointerException with this message rather than reaching the field being
    // injected.
    return Preconditions.checkNotNull(
        module.adapter(fragmentProvider.get(), picassoProvider.get(), formatManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChoreListModule_AdapterFactory create(
      ChoreListModule module,
      Provider<ChoreListFragment> fragmentProvider,
      Provider<Picasso> picassoProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new ChoreListModule_AdapterFactory(
        module, fragmentProvider, picassoProvider, formatManagerProvider);
  }

  /**
   * Applies the same null check as get, but to arguments supplied by the caller instead of
   * providers.
   */
  public static ChoreListAdapter proxyAdapter(
      ChoreListModule instance,
      ChoreListFragment fragment,
      Picasso picasso,
      FormatManager formatManager) {
    return Preconditions.checkNotNull(
        instance.adapter(fragment, picasso, formatManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
