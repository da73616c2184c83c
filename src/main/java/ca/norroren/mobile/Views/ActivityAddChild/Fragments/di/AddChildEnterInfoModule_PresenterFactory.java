/*
 * Dagger factory for the fragment's presenter: on each get it pulls a fragment and an APIs
 * instance from its two providers and passes them to module.presenter, failing with a
 * NullPointerException if that returns null. The constructor and create only store the providers,
 * so nothing is resolved until get is called.
 */
package ca.norroren.mobile.Views.ActivityAddChild.Fragments.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.ActivityAddChild.Fragments.AddChildEnterInfoFragment;
import ca.norroren.mobile.Views.ActivityAddChild.Fragments.AddChildEnterInfoPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddChildEnterInfoModule_PresenterFactory implements Factory<AddChildEnterInfoPresenterInterface> {
  private final AddChildEnterInfoModule module;

  private final Provider<AddChildEnterInfoFragment> fragmentProvider;

  private final Provider<APIs> apiProvider;

  public AddChildEnterInfoModule_PresenterFactory(AddChildEnterInfoModule module, Provider<AddChildEnterInfoFragment> fragmentProvider, Provider<APIs> apiProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AddChildEnterInfoPresenterInterface get() {
    // Java evaluates arguments left to right, so the fragment provider is queried before the API
    // provider; in DaggerAddChildEnterInfoComponent these are a cached fragment provider and an
    // ApiProvider reading the application component.
    return Preconditions.checkNotNull(
        module.presenter(fragmentProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddChildEnterInfoModule_PresenterFactory create(AddChildEnterInfoModule module, Provider<AddChildEnterInfoFragment> fragmentProvider, Provider<APIs> apiProvider) {
    return new AddChildEnterInfoModule_PresenterFactory(module, fragmentProvider, apiProvider);
  }

  public static AddChildEnterInfoPresenterInterface proxyPresenter(AddChildEnterInfoModule instance, AddChildEnterInfoFragment fragment, APIs api) {
    return Preconditions.checkNotNull(
        instance.presenter(fragment, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
