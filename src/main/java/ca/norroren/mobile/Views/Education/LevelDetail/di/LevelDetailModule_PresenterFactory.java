/*
 * Builds the level-detail presenter from LevelDetailModule's presenter method, feeding it an
 * activity and an API client taken from two providers. Both providers are read on each get() in
 * argument order: activity first, then API. In the level-detail component the activity provider is
 * memoized, so the presenter receives the same activity the module returns everywhere else, while
 * the API provider defers to the application component.
 */
package ca.norroren.mobile.Views.Education.LevelDetail.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Education.LevelDetail.LevelDetailActivity;
import ca.norroren.mobile.Views.Education.LevelDetail.LevelDetailPresenterInterface;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LevelDetailModule_PresenterFactory implements Factory<LevelDetailPresenterInterface> {
  private final LevelDetailModule module;

  private final Provider<LevelDetailActivity> activityProvider;

  private final Provider<APIs> apiProvider;

  public LevelDetailModule_PresenterFactory(
      LevelDetailModule module,
      Provider<LevelDetailActivity> activityProvider,
      Provider<APIs> apiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LevelDetailPresenterInterface get() {
    // No caching happens here: each get() calls presenter again, and the component's DoubleCheck
    // wrapper is what limits it to one presenter.
    return Preconditions.checkNotNull(
        module.presenter(activityProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LevelDetailModule_PresenterFactory create(
      LevelDetailModule module,
      Provider<LevelDetailActivity> activityProvider,
      Provider<APIs> apiProvider) {
    return new LevelDetailModule_PresenterFactory(module, activityProvider, apiProvider);
  }

  /** Proxies {@link LevelDetailModule#presenter}. */
  public static LevelDetailPresenterInterface proxyPresenter(LevelDetailModule instance, LevelDetailActivity activity, APIs api) {
    // Same null check as get(), with the activity and API passed in by the caller.
    return Preconditions.checkNotNull(
        instance.presenter(activity, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
