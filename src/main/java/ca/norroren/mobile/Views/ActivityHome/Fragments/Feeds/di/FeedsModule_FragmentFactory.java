/*
 * Supplies the HomeFeedsFragment that FeedsModule.fragment() returns, throwing
 * NullPointerException if the module returns null.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.di;

import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.HomeFeedsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedsModule_FragmentFactory implements Factory<HomeFeedsFragment> {
  private final FeedsModule module;

  public FeedsModule_FragmentFactory(FeedsModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get(); the component wraps this factory in DoubleCheck so the whole
   * feeds graph shares one fragment.
   */
  @Override
  public HomeFeedsFragment get() {
    return Preconditions.checkNotNull(
        module.fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedsModule_FragmentFactory create(FeedsModule module) {
    return new FeedsModule_FragmentFactory(module);
  }

  /**
   * Static form of get() for a given module instance.
   */
  public static HomeFeedsFragment proxyFragment(FeedsModule instance) {
    return Preconditions.checkNotNull(
        instance.fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
