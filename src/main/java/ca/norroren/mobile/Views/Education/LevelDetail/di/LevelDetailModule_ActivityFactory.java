/*
 * Wraps LevelDetailModule's activity method as a Factory. get() calls the module afresh each time,
 * and caching is left to the DoubleCheck wrapper the level-detail component places around it.
 */
package ca.norroren.mobile.Views.Education.LevelDetail.di;

import ca.norroren.mobile.Views.Education.LevelDetail.LevelDetailActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LevelDetailModule_ActivityFactory implements Factory<LevelDetailActivity> {
  private final LevelDetailModule module;

  public LevelDetailModule_ActivityFactory(
      LevelDetailModule module) {
    this.module = module;
  }

  /**
   * A null from the module is turned into a NullPointerException carrying the message below.
   */
  @Override
  public LevelDetailActivity get() {
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LevelDetailModule_ActivityFactory create(
      LevelDetailModule module) {
    return new LevelDetailModule_ActivityFactory(module);
  }

  /** Proxies {@link LevelDetailModule#activity}. */
  public static LevelDetailActivity proxyActivity(LevelDetailModule instance) {
    // Same check as get(), but on a caller-supplied module rather than the stored one.
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
