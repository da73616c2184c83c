/*
 * Supplies the MyChildrenFragment returned by the module's fragment method, either through get()
 * on an instance or through the static proxyFragment. Both throw a NullPointerException if the
 * module returns null.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.di;

import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.MyChildrenFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyChildrenModule_FragmentFactory
    implements Factory<MyChildrenFragment> {
  private final MyChildrenModule module;

  public MyChildrenModule_FragmentFactory(MyChildrenModule module) {
    this.module = module;
  }

  /**
   * Calls module.fragment() on every get(). DaggerMyChildrenComponent wraps this factory in
   * DoubleCheck, so there it runs only once.
   */
  @Override
  public MyChildrenFragment get() {
    return Preconditions.checkNotNull(
        module.fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyChildrenModule_FragmentFactory create(MyChildrenModule module) {
    return new MyChildrenModule_FragmentFactory(module);
  }

  public static MyChildrenFragment proxyFragment(MyChildrenModule instance) {
    return Preconditions.checkNotNull(
        instance.fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
