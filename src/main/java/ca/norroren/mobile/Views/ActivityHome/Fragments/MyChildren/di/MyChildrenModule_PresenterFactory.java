/*
 * Builds the MyChildrenPresenterInterface by passing a fragment and the APIs object to the
 * module's presenter method. get() resolves both arguments from providers at call time, while
 * proxyPresenter accepts them directly. Either way, a null return from the module throws a
 * NullPointerException.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.MyChildrenFragment;
import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.MyChildrenPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyChildrenModule_PresenterFactory
    implements Factory<MyChildrenPresenterInterface> {
  private final MyChildrenModule module;

  private final Provider<MyChildrenFragment> fragmentProvider;

  private final Provider<APIs> apiProvider;

  public MyChildrenModule_PresenterFactory(
      MyChildrenModule module,
      Provider<MyChildrenFragment> fragmentProvider,
      Provider<APIs> apiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call resolves the fragment first, then the APIs, and asks the module again. In
   * DaggerMyChildrenComponent the fragment provider is memoized, so the presenter gets the same
   * fragment the adapter does.
   */
  @Override
  public MyChildrenPresenterInterface get() {
    return Preconditions.checkNotNull(
        module.presenter(fragmentProvider.get(), apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyChildrenModule_PresenterFactory create(
      MyChildrenModule module,
      Provider<MyChildrenFragment> fragmentProvider,
      Provider<APIs> apiProvider) {
    return new MyChildrenModule_PresenterFactory(module, fragmentProvider, apiProvider);
  }

  public static MyChildrenPresenterInterface proxyPresenter(
      MyChildrenModule instance, MyChildrenFragment fragment, APIs apis) {
    return Preconditions.checkNotNull(
        instance.presenter(fragment, apis),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
