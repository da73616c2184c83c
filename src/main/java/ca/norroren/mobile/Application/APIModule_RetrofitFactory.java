/*
 * Supplies a Retrofit instance that APIModule.retrofit builds from a Gson and an OkHttpClient. The
 * constructor only stores the module and two providers. Each get() call asks both providers and
 * then the module, and a null result fails with NullPointerException instead of reaching consumers
 * such as APIModule_GetAPIFactory. proxyRetrofit makes the same checked call without any
 * providers.
 */
package ca.norroren.mobile.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class APIModule_RetrofitFactory implements Factory<Retrofit> {
  private final APIModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public APIModule_RetrofitFactory(APIModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The Gson provider is asked before the OkHttpClient provider because Java evaluates arguments
    // left to right.
    return Preconditions.checkNotNull(
        module.retrofit(gsonProvider.get(), httpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static APIModule_RetrofitFactory create(APIModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
    return new APIModule_RetrofitFactory(module, gsonProvider, httpClientProvider);
  }

  /** Proxies {@link APIModule#retrofit(Gson, OkHttpClient)}. */
  public static Retrofit proxyRetrofit(
      APIModule instance, Gson gson, OkHttpClient httpClient) {
    return Preconditions.checkNotNull(
        instance.retrofit(gson, httpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
