/*
 * Creates the education main presenter through EducationMainModule.presenter, giving it the
 * activity and the APIs object fetched from providers at call time. The constructor and create
 * only store references. Both get and the static proxy throw a NullPointerException with the
 * shared message when the module returns null.
 */
package ca.norroren.mobile.Views.Education.EducationMain.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainActivity;
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainPresenterInterface;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EducationMainModule_PresenterFactory implements Factory<EducationMainPresenterInterface> {
  private final EducationMainModule module;

  private final Provider<EducationMainActivity> activityProvider;

  private final Provider<APIs> apiProvider;

  public EducationMainModule_PresenterFactory(
      EducationMainModule module,
      Provider<EducationMainActivity> activityProvider,
      Provider<APIs> apiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public EducationMainPresenterInterface get() {
    // Each call invokes the module again. Sharing one presenter comes only from the DoubleCheck
    // wrapper that DaggerEducationMainComponent puts around this factory.
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EducationMainModule_PresenterFactory create(
      EducationMainModule module,
      Provider<EducationMainActivity> activityProvider,
      Provider<APIs> apiProvider) {
    return new EducationMainModule_PresenterFactory(module, activityProvider, apiProvider);
  }

  /** Proxies {@link EducationMainModule#presenter}. */
  public static EducationMainPresenterInterface proxyPresenter(EducationMainModule instance, EducationMainActivity activity, APIs api) {
    return Preconditions.checkNotNull(
        instance.presenter(activity, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
