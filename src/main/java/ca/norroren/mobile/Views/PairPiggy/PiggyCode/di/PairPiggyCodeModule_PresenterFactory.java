/*
 * Creates the screen's presenter by handing module.presenter the activity and API obtained from
 * two providers. A null presenter throws a NullPointerException with a fixed message. The factory
 * itself caches nothing; DaggerPairPiggyCodeComponent wraps it in DoubleCheck so that
 * module.presenter runs once per component. create and the constructor only store references, and
 * nothing is resolved until get.
 */
package ca.norroren.mobile.Views.PairPiggy.PiggyCode.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.PairPiggy.PiggyCode.PairPiggyCodeActivity;
import ca.norroren.mobile.Views.PairPiggy.PiggyCode.PairPiggyCodePresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PairPiggyCodeModule_PresenterFactory
        implements Factory<PairPiggyCodePresenterInterface> {
    private final PairPiggyCodeModule module;

    private final Provider<PairPiggyCodeActivity> activityProvider;

    private final Provider<APIs> apiProvider;

    public PairPiggyCodeModule_PresenterFactory(
            PairPiggyCodeModule module,
            Provider<PairPiggyCodeActivity> activityProvider,
            Provider<APIs> apiProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public PairPiggyCodePresenterInterface get() {
        // Arguments are evaluated left to right, so the activity is resolved before the API; each
        // call pulls both providers afresh.
        return Preconditions.checkNotNull(
                module.presenter(activityProvider.get(), apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PairPiggyCodeModule_PresenterFactory create(
            PairPiggyCodeModule module,
            Provider<PairPiggyCodeActivity> activityProvider,
            Provider<APIs> apiProvider) {
        return new PairPiggyCodeModule_PresenterFactory(module, activityProvider, apiProvider);
    }

    /**
     * Offers the same null-checked call for code that already has the activity and API instead of
     * providers.
     */
    public static PairPiggyCodePresenterInterface proxyPresenter(
            PairPiggyCodeModule instance,
            PairPiggyCodeActivity activity,
            APIs api) {
        return Preconditions.checkNotNull(
                instance.presenter(activity, api),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
