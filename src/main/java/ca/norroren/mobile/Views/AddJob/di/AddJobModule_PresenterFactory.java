/*
 * Supplies the add-job presenter from AddJobModule. get asks each of the three providers for its
 * current value and passes the activity, API client and format manager to the module's presenter
 * method. proxyPresenter makes the same call with values already in hand, without any providers.
 */
package ca.norroren.mobile.Views.AddJob.di;

import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.AddJob.AddJobActivity;
import ca.norroren.mobile.Views.AddJob.AddJobPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddJobModule_PresenterFactory implements Factory<AddJobPresenterInterface> {
  private final AddJobModule module;

  private final Provider<AddJobActivity> activityProvider;

  private final Provider<APIs> apiProvider;

  private final Provider<FormatManager> formatManagerProvider;

  /**
   * Only stores the module and the providers; no value is requested until get runs.
   */
  public AddJobModule_PresenterFactory(
      AddJobModule module,
      Provider<AddJobActivity> activityProvider,
      Provider<APIs> apiProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  @Override
  public AddJobPresenterInterface get() {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // null presenter is never passed on. Each get calls the module again; any caching comes from
    // wrapping this factory, as the component does with DoubleCheck.
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), apiProvider.get(), formatManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddJobModule_PresenterFactory create(
      AddJobModule module,
      Provider<AddJobActivity> activityProvider,
      Provider<APIs> apiProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new AddJobModule_PresenterFactory(
        module, activityProvider, apiProvider, formatManagerProvider);
  }

  public static AddJobPresenterInterface proxyPresenter(
      AddJobModule instance, AddJobActivity activity, APIs api, FormatManager formatManager) {
    return Preconditions.checkNotNull(
        instance.presenter(activity, api, formatManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
