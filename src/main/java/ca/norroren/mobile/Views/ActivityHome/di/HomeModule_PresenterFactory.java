/*
 * Supplies a HomePresenterInterface by calling HomeModule.presenter with an APIs object and a
 * HomeActivity. get() pulls both from providers at call time, while proxyPresenter takes them
 * directly. Either way, a null presenter is rejected.
 */
package ca.norroren.mobile.Views.ActivityHome.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.ActivityHome.HomeActivity;
import ca.norroren.mobile.Views.ActivityHome.HomePresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_PresenterFactory
        implements Factory<HomePresenterInterface> {

    private final HomeModule module;
    private final Provider<APIs> apisProvider;
    private final Provider<HomeActivity> activityProvider;

    public HomeModule_PresenterFactory(
            HomeModule module,
            Provider<APIs> apisProvider,
            Provider<HomeActivity> activityProvider) {
        this.module = module;
        this.apisProvider = apisProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Nothing is cached here: each call asks both providers and the module again. Sharing one
     * presenter depends on the caller wrapping this factory, as DaggerHomeComponent does with
     * DoubleCheck.
     */
    @Override
    public HomePresenterInterface get() {
        return Preconditions.checkNotNull(
                module.presenter(apisProvider.get(), activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeModule_PresenterFactory create(
            HomeModule module,
            Provider<APIs> apisProvider,
            Provider<HomeActivity> activityProvider) {
        return new HomeModule_PresenterFactory(module, apisProvider, activityProvider);
    }

    /**
     * Same null rule as get(), for callers that already hold the module, APIs and activity.
     */
    public static HomePresenterInterface proxyPresenter(
            HomeModule instance, APIs apis, HomeActivity activity) {
        return Preconditions.checkNotNull(
                instance.presenter(apis, activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
