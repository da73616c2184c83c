/*
 * Builds the AddChore presenter by passing a view and an API object to
 * AddChoreModule.getPresenter. The Factory form resolves both arguments from its providers on
 * every get(). It therefore creates a new presenter each time unless it is wrapped in a caching
 * provider, as DaggerAddChoreComponent does. proxyGetPresenter takes arguments that are already
 * resolved. Both paths throw NullPointerException if the module returns null.
 */
package ca.norroren.mobile.Views.AddChore.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.AddChore.AddChoreActivityInterface;
import ca.norroren.mobile.Views.AddChore.AddChorePresenterInterface;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddChoreModule_GetPresenterFactory implements Factory<AddChorePresenterInterface> {
  private final AddChoreModule module;

  private final Provider<AddChoreActivityInterface> mViewProvider;

  private final Provider<APIs> mAPIProvider;

  public AddChoreModule_GetPresenterFactory(
      AddChoreModule module,
      Provider<AddChoreActivityInterface> mViewProvider,
      Provider<APIs> mAPIProvider) {
    this.module = module;
    this.mViewProvider = mViewProvider;
    this.mAPIProvider = mAPIProvider;
  }

  @Override
  public AddChorePresenterInterface get() {
    // Java evaluates arguments left to right, so the view provider is asked before the API
    // provider. A failure in the view provider stops the call before getAPI is reached.
    return Preconditions.checkNotNull(
        module.getPresenter(mViewProvider.get(), mAPIProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddChoreModule_GetPresenterFactory create(
      AddChoreModule module,
      Provider<AddChoreActivityInterface> mViewProvider,
      Provider<APIs> mAPIProvider) {
    return new AddChoreModule_GetPresenterFactory(module, mViewProvider, mAPIProvider);
  }

  /** Proxies {@link AddChoreModule#getPresenter}. */
  public static AddChorePresenterInterface proxyGetPresenter(AddChoreModule instance, AddChoreActivityInterface mView, APIs mAPI) {
    return Preconditions.checkNotNull(
        instance.getPresenter(mView, mAPI), "Cannot return null from a non-@Nullable @Provides method");
  }
}
