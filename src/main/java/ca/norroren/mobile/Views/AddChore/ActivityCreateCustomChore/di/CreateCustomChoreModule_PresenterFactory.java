/*
 * Dagger factory for the custom-chore presenter. Each get pulls an APIs and a FormatManager from
 * their providers and passes both to module.presenter, so the module decides whether each call
 * builds a new presenter. A null presenter makes get or proxyPresenter throw NullPointerException
 * with the message shown. proxyPresenter takes ready values instead of providers, for callers that
 * already hold them.
 */
package ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.di;

import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.CreateCustomChorePresenterInterface;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CreateCustomChoreModule_PresenterFactory implements Factory<CreateCustomChorePresenterInterface> {
  private final CreateCustomChoreModule module;

  /**
   * Held as providers, so the API and format objects are fetched only when get runs, once per
   * call.
   */
  private final Provider<APIs> apiProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public CreateCustomChoreModule_PresenterFactory(
      CreateCustomChoreModule module,
      Provider<APIs> apiProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  @Override
  public CreateCustomChorePresenterInterface get() {
    return Preconditions.checkNotNull(
        module.presenter(apiProvider.get(), formatManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateCustomChoreModule_PresenterFactory create(
      CreateCustomChoreModule module,
      Provider<APIs> apiProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new CreateCustomChoreModule_PresenterFactory(module, apiProvider, formatManagerProvider);
  }

  /** Proxies {@link CreateCustomChoreModule#presenter}. */
  public static CreateCustomChorePresenterInterface proxyPresenter(CreateCustomChoreModule instance, APIs api, FormatManager formatManager) {
    return Preconditions.checkNotNull(
        instance.presenter(api, formatManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
