/*
 * Builds the chore list presenter, typed as ChoreListFragmentPresenterInterface, by passing the
 * module's presenter method a fragment, the APIs client and a FormatManager. get resolves all
 * three providers again on each call and rejects a null result. Caching is left to the DoubleCheck
 * wrapper the component adds, and the fragment comes from the component's shared fragment
 * provider. create is the path the component uses, and proxyPresenter is a direct call for callers
 * that already hold the three values.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments.di;

import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListFragment;
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListFragmentPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoreListModule_PresenterFactory
    implements Factory<ChoreListFragmentPresenterInterface> {
  private final ChoreListModule module;

  private final Provider<ChoreListFragment> myfragmentProvider;

  /**
   * In the component this is an ApiProvider, which reads getAPI from the application component on
   * every request rather than keeping one value.
   */
  private final Provider<APIs> mAPIsProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public ChoreListModule_PresenterFactory(
      ChoreListModule module,
      Provider<ChoreListFragment> myfragmentProvider,
      Provider<APIs> mAPIsProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.module = module;
    this.myfragmentProvider = myfragmentProvider;
    this.mAPIsProvider = mAPIsProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  @Override
  public ChoreListFragmentPresenterInterface get() {
    // If module.presenter returns null, checkNotNull throws NullPointerException with this
    // message, so no injected field is left null.
    return Preconditions.checkNotNull(
        module.presenter(myfragmentProvider.get(), mAPIsProvider.get(), formatManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChoreListModule_PresenterFactory create(
      ChoreListModule module,
      Provider<ChoreListFragment> myfragmentProvider,
      Provider<APIs> mAPIsProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new ChoreListModule_PresenterFactory(
        module, myfragmentProvider, mAPIsProvider, formatManagerProvider);
  }

  public static ChoreListFragmentPresenterInterface proxyPresenter(
      ChoreListModule instance,
      ChoreListFragment myfragment,
      APIs mAPIs,
      FormatManager formatManager) {
    return Preconditions.checkNotNull(
        instance.presenter(myfragment, mAPIs, formatManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
