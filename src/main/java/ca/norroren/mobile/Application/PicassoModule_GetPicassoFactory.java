/*
 * Supplies a Picasso instance by taking a Context and an OkHttpClient from their providers and
 * passing them to the module's getPicasso method. The get method and the static proxy both reject
 * a null result with a NullPointerException carrying the same message. A module method that
 * returns null therefore fails at the point of injection, not later when the image loader is used.
 */
package ca.norroren.mobile.Application;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoModule_GetPicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OkHttpClient> picassoClientProvider;

  public PicassoModule_GetPicassoFactory(
      PicassoModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> picassoClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.picassoClientProvider = picassoClientProvider;
  }

  @Override
  public Picasso get() {
    // Both providers are asked again on each call, so whether the same Context or client is reused
    // depends on how those providers are scoped.
    return Preconditions.checkNotNull(
        module.getPicasso(contextProvider.get(), picassoClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PicassoModule_GetPicassoFactory create(
      PicassoModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> picassoClientProvider) {
    return new PicassoModule_GetPicassoFactory(module, contextProvider, picassoClientProvider);
  }

  /**
   * Calls the module method directly with arguments that are already resolved, skipping the
   * providers but keeping the null check.
   */
  public static Picasso proxyGetPicasso(PicassoModule instance, Context context, OkHttpClient
      picassoClient) {
    return Preconditions.checkNotNull(
        instance.getPicasso(context, picassoClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
