/*
 * Produces the education main list adapter by handing a Picasso instance and the activity to
 * EducationMainModule.adapter. Both are taken from providers only inside get(), so creating the
 * factory triggers no lookups. A null from the module ends in a NullPointerException.
 */
package ca.norroren.mobile.Views.Education.EducationMain.di;

import ca.norroren.mobile.Views.Education.EducationMain.EducationMainActivity;
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainAdapter;
import com.squareup.picasso.Picasso;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EducationMainModule_AdapterFactory implements Factory<EducationMainAdapter> {
  private final EducationMainModule module;

  private final Provider<Picasso> picassoProvider;

  private final Provider<EducationMainActivity> activityProvider;

  public EducationMainModule_AdapterFactory(
      EducationMainModule module,
      Provider<Picasso> picassoProvider,
      Provider<EducationMainActivity> activityProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public EducationMainAdapter get() {
    // Picasso is resolved before the activity. In DaggerEducationMainComponent the Picasso lookup
    // goes to the application component each time, while the activity comes from the memoized
    // provider.
    return Preconditions.checkNotNull(
        module.adapter(picassoProvider.get(), activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EducationMainModule_AdapterFactory create(
      EducationMainModule module,
      Provider<Picasso> picassoProvider,
      Provider<EducationMainActivity> activityProvider) {
    return new EducationMainModule_AdapterFactory(module, picassoProvider, activityProvider);
  }

  /** Proxies {@link EducationMainModule#adapter}. */
  public static EducationMainAdapter proxyAdapter(EducationMainModule instance, Picasso picasso, EducationMainActivity activity) {
    return Preconditions.checkNotNull(
        instance.adapter(picasso, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
