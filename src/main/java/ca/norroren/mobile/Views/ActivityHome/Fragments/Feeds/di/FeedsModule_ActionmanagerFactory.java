/*
 * Supplies a FeedActionManager by asking FeedsModule.actionmanager for one, passing it the
 * fragment taken from the stored provider, and rejects a null result with NullPointerException.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.di;

import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.FeedActionManager;
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.HomeFeedsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedsModule_ActionmanagerFactory implements Factory<FeedActionManager> {
  private final FeedsModule module;

  private final Provider<HomeFeedsFragment> fragmentProvider;

  public FeedsModule_ActionmanagerFactory(
      FeedsModule module, Provider<HomeFeedsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Each call fetches the fragment and calls the module anew. Any caching comes from a wrapper
   * around this factory, as the component does with DoubleCheck.
   */
  @Override
  public FeedActionManager get() {
    return Preconditions.checkNotNull(
        module.actionmanager(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedsModule_ActionmanagerFactory create(
      FeedsModule module, Provider<HomeFeedsFragment> fragmentProvider) {
    return new FeedsModule_ActionmanagerFactory(module, fragmentProvider);
  }

  /**
   * Same null check as get(), but with a module and fragment supplied by the caller, so no
   * provider is touched.
   */
  public static FeedActionManager proxyActionmanager(
      FeedsModule instance, HomeFeedsFragment context) {
    return Preconditions.checkNotNull(
        instance.actionmanager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
