/*
 * Supplies the feeds presenter by passing the fragment and the API client from two providers to
 * FeedsModule.presenter, and rejects a null result. Providers are stored at creation and resolved
 * only inside get().
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.HomeFeedsFragment;
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.HomeFeedsPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedsModule_PresenterFactory implements Factory<HomeFeedsPresenterInterface> {
  private final FeedsModule module;

  private final Provider<HomeFeedsFragment> fragmentProvider;

  private final Provider<APIs> apiProvider;

  public FeedsModule_PresenterFactory(
      FeedsModule module,
      Provider<HomeFeedsFragment> fragmentProvider,
      Provider<APIs> apiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * The fragment is resolved before the API client. A null from the parent's getAPI throws before
   * module.presenter is reached, and nothing is cached here.
   */
  @Override
  public HomeFeedsPresenterInterface get() {
    return Preconditions.checkNotNull(
        module.presenter(fragmentProvider.get(), apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedsModule_PresenterFactory create(
      FeedsModule module,
      Provider<HomeFeedsFragment> fragmentProvider,
      Provider<APIs> apiProvider) {
    return new FeedsModule_PresenterFactory(module, fragmentProvider, apiProvider);
  }

  /**
   * Takes the fragment and API directly, for callers that already hold them, with the same null
   * check on the result.
   */
  public static HomeFeedsPresenterInterface proxyPresenter(
      FeedsModule instance, HomeFeedsFragment fragment, APIs api) {
    return Preconditions.checkNotNull(
        instance.presenter(fragment, api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
