/*
 * Turns CodeModule's presetner method into a Factory for CodePresenterInterface. get resolves the
 * activity, APIs and Gson from their providers on each call and passes them to module.presetner.
 * proxyPresetner makes the same call with values the caller already holds. Both paths reject a
 * null result with NullPointerException.
 */
package ca.norroren.mobile.Views.Village.Code.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Village.Code.CodeActivity;
import ca.norroren.mobile.Views.Village.Code.CodePresenterInterface;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CodeModule_PresetnerFactory implements Factory<CodePresenterInterface> {
  private final CodeModule module;

  private final Provider<CodeActivity> activityProvider;

  private final Provider<APIs> apiProvider;

  private final Provider<Gson> gsonProvider;

  public CodeModule_PresetnerFactory(
      CodeModule module,
      Provider<CodeActivity> activityProvider,
      Provider<APIs> apiProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CodePresenterInterface get() {
    // Providers are resolved in argument order: activity, then APIs, then Gson. This factory does
    // not cache, so each call builds a new presenter unless the caller wraps it, as
    // DaggerCodeComponent does with DoubleCheck.
    return Preconditions.checkNotNull(
        module.presetner(activityProvider.get(), apiProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CodeModule_PresetnerFactory create(
      CodeModule module,
      Provider<CodeActivity> activityProvider,
      Provider<APIs> apiProvider,
      Provider<Gson> gsonProvider) {
    return new CodeModule_PresetnerFactory(module, activityProvider, apiProvider, gsonProvider);
  }

  /**
   * Static path with ready values, for callers that need no providers.
   */
  public static CodePresenterInterface proxyPresetner(
      CodeModule instance, CodeActivity activity, APIs API, Gson gson) {
    return Preconditions.checkNotNull(
        instance.presetner(activity, API, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
