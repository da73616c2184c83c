/*
 * Supplies the APIs object by passing a Retrofit instance to APIModule.getAPI and rejecting a null
 * result with a NullPointerException. create wires the factory into the graph; proxyGetAPI makes
 * the same checked call with arguments the caller already holds.
 */
package ca.norroren.mobile.Application;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_GetAPIFactory implements Factory<APIs> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_GetAPIFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIs get() {
    // Retrofit is fetched only here, so building the factory never requires a Retrofit instance to
    // exist yet.
    return Preconditions.checkNotNull(
        module.getAPI(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static APIModule_GetAPIFactory create(APIModule module, Provider<Retrofit> retrofitProvider) {
    return new APIModule_GetAPIFactory(module, retrofitProvider);
  }

  /** Proxies {@link APIModule#getAPI(Retrofit)}. */
  public static APIs proxyGetAPI(APIModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.getAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
