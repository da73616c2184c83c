/*
 * Creates the chore manager presenter by taking the API client from its provider and passing it to
 * the module's presenterInterface method, refusing a null result. get() repeats this on every
 * call, and the static proxy takes an API client the caller already holds.
 */
package ca.norroren.mobile.Views.ActivityChoreManager.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.ActivityChoreManager.ChoreManagerPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoreManagerModule_PresenterInterfaceFactory implements Factory<ChoreManagerPresenterInterface> {
    private final ChoreManagerModule module;

    private final Provider<APIs> apisProvider;

    public ChoreManagerModule_PresenterInterfaceFactory(ChoreManagerModule module, Provider<APIs> apisProvider) {
        this.module = module;
        this.apisProvider = apisProvider;
    }

    @Override
    public ChoreManagerPresenterInterface get() {
        // The API provider is read before the module is called, so a failure in that provider
        // surfaces here before any presenter exists.
        return Preconditions.checkNotNull(module.presenterInterface(apisProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChoreManagerModule_PresenterInterfaceFactory create(ChoreManagerModule module, Provider<APIs> apisProvider) {
        return new ChoreManagerModule_PresenterInterfaceFactory(module, apisProvider);
    }

    public static ChoreManagerPresenterInterface proxyPresenterInterface(ChoreManagerModule instance, APIs apis) {
        return Preconditions.checkNotNull(instance.presenterInterface(apis), "Cannot return null from a non-@Nullable @Provides method");
    }
}
