/*
 * Supplies a LevelDetailAdapter by passing a Picasso instance to LevelDetailModule's adapter
 * method. The Picasso provider is read inside get(), not in the constructor, so nothing is
 * requested from it until an adapter is actually needed. In the level-detail component, that
 * provider asks the application component each time.
 */
package ca.norroren.mobile.Views.Education.LevelDetail.di;

import ca.norroren.mobile.Views.Education.LevelDetail.LevelDetailAdapter;
import com.squareup.picasso.Picasso;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LevelDetailModule_AdapterFactory implements Factory<LevelDetailAdapter> {
  private final LevelDetailModule module;

  private final Provider<Picasso> picassoProvider;

  public LevelDetailModule_AdapterFactory(
      LevelDetailModule module,
      Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public LevelDetailAdapter get() {
    // Picasso is resolved before adapter() runs; a null adapter from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.adapter(picassoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LevelDetailModule_AdapterFactory create(
      LevelDetailModule module,
      Provider<Picasso> picassoProvider) {
    return new LevelDetailModule_AdapterFactory(module, picassoProvider);
  }

  /** Proxies {@link LevelDetailModule#adapter}. */
  public static LevelDetailAdapter proxyAdapter(LevelDetailModule instance, Picasso picasso) {
    // Lets a caller supply the module and Picasso directly, bypassing both providers.
    return Preconditions.checkNotNull(
        instance.adapter(picasso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
