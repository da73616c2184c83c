/*
 * Turns the module's presenter method into a provider of ChildSettingPresenterInterface. Each call
 * to get pulls an activity and an APIs object from their providers and passes them to
 * module.presenter. A null result is rejected with a NullPointerException that carries the given
 * message. The static create method builds an instance, and proxyPresenter makes the same
 * null-checked call with values passed in directly rather than through providers.
 */
package ca.norroren.mobile.Views.Settings.ChildSetting.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Settings.ChildSetting.ChildSettingActivity;
import ca.norroren.mobile.Views.Settings.ChildSetting.ChildSettingPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildSettingModule_PresenterFactory implements Factory<ChildSettingPresenterInterface> {
  private final ChildSettingModule module;

  private final Provider<ChildSettingActivity> activityProvider;

  private final Provider<APIs> apiProvider;

  public ChildSettingModule_PresenterFactory(
      ChildSettingModule module,
      Provider<ChildSettingActivity> activityProvider,
      Provider<APIs> apiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChildSettingPresenterInterface get() {
    // Both providers are asked again on every call. Whether the activity and API objects are
    // shared across presenters therefore depends on those providers, not on this class.
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChildSettingModule_PresenterFactory create(
      ChildSettingModule module,
      Provider<ChildSettingActivity> activityProvider,
      Provider<APIs> apiProvider) {
    return new ChildSettingModule_PresenterFactory(module, activityProvider, apiProvider);
  }

  public static ChildSettingPresenterInterface proxyPresenter(
      ChildSettingModule instance, ChildSettingActivity activity, APIs api) {
    return Preconditions.checkNotNull(
        instance.presenter(activity, api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
