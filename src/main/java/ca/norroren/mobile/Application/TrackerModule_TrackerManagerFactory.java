/*
 * Supplies the TrackerManager by passing the application instance and a CacheManager, each taken
 * from its provider, to the module's trackerManager method. PiggyApplication.onCreate asks its
 * component for a TrackerManager right after building it, so an exception or a null result here
 * shows up during startup.
 */
package ca.norroren.mobile.Application;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerModule_TrackerManagerFactory implements Factory<TrackerManager> {
  private final TrackerModule module;
  private final Provider<PiggyApplication> applicationProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  public TrackerModule_TrackerManagerFactory(
      TrackerModule module,
      Provider<PiggyApplication> applicationProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public TrackerManager get() {
    // Both providers are resolved on every get call. A null manager from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.trackerManager(applicationProvider.get(), cacheManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackerModule_TrackerManagerFactory create(
      TrackerModule module,
      Provider<PiggyApplication> applicationProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new TrackerModule_TrackerManagerFactory(module, applicationProvider, cacheManagerProvider);
  }

  /**
   * Direct call with an application and cache manager already in hand, keeping the null check.
   */
  public static TrackerManager proxyTrackerManager(TrackerModule instance,
      PiggyApplication application, CacheManager cacheManager) {
    return Preconditions.checkNotNull(
        instance.trackerManager(application, cacheManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
