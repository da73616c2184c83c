/*
 * Produces a TextManager from the module's textManager method, given the chore list fragment read
 * from myfragmentProvider at call time. get throws NullPointerException if the module returns
 * null, and proxyTextManager applies the same check to a fragment passed in directly. The
 * component wraps the result of create in DoubleCheck, so one TextManager is shared per component.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments.di;

import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoreListModule_TextManagerFactory implements Factory<TextManager> {
  private final ChoreListModule module;

  private final Provider<ChoreListFragment> myfragmentProvider;

  public ChoreListModule_TextManagerFactory(
      ChoreListModule module, Provider<ChoreListFragment> myfragmentProvider) {
    this.module = module;
    this.myfragmentProvider = myfragmentProvider;
  }

  @Override
  public TextManager get() {
    // Asking the fragment provider here makes the shared fragment be created at this point if no
    // earlier request already did so.
    return Preconditions.checkNotNull(
        module.textManager(myfragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChoreListModule_TextManagerFactory create(
      ChoreListModule module, Provider<ChoreListFragment> myfragmentProvider) {
    return new ChoreListModule_TextManagerFactory(module, myfragmentProvider);
  }

  public static TextManager proxyTextManager(
      ChoreListModule instance, ChoreListFragment myfragment) {
    return Preconditions.checkNotNull(
        instance.textManager(myfragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
