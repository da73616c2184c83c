/*
 * Supplies the ChoreListFragment that a ChoreListModule returns, calling module.fragment on each
 * get and throwing NullPointerException when it returns null. The component wraps this in
 * DoubleCheck, so the text manager, presenter and adapter factories all receive one fragment
 * object. proxyFragment performs the same check without a factory instance.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments.di;

import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChoreListModule_FragmentFactory implements Factory<ChoreListFragment> {
  private final ChoreListModule module;

  public ChoreListModule_FragmentFactory(ChoreListModule module) {
    this.module = module;
  }

  @Override
  public ChoreListFragment get() {
    return Preconditions.checkNotNull(
        module.fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChoreListModule_FragmentFactory create(ChoreListModule module) {
    return new ChoreListModule_FragmentFactory(module);
  }

  public static ChoreListFragment proxyFragment(ChoreListModule instance) {
    return Preconditions.checkNotNull(
        instance.fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
