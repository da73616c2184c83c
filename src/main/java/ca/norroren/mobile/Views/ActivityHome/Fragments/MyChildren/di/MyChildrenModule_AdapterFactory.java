/*
 * Produces a MyChildrenAdapter by calling the module's adapter method with a fragment, a Picasso
 * instance and a FormatManager. The instance form pulls each argument from its provider on every
 * get(), while proxyAdapter takes the arguments directly. Both throw a NullPointerException if the
 * module returns null.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.di;

import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.MyChildrenAdapter;
import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.MyChildrenFragment;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyChildrenModule_AdapterFactory
    implements Factory<MyChildrenAdapter> {
  private final MyChildrenModule module;

  private final Provider<MyChildrenFragment> fragmentProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public MyChildrenModule_AdapterFactory(
      MyChildrenModule module,
      Provider<MyChildrenFragment> fragmentProvider,
      Provider<Picasso> picassoProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.picassoProvider = picassoProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  /**
   * Nothing is cached here: each call fetches all three dependencies and asks the module again.
   * Single-instance behaviour comes only from a wrapper, such as the DoubleCheck in
   * DaggerMyChildrenComponent.
   */
  @Override
  public MyChildrenAdapter get() {
    return Preconditions.checkNotNull(
        module.adapter(
            fragmentProvider.get(), picassoProvider.get(), formatManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyChildrenModule_AdapterFactory create(
      MyChildrenModule module,
      Provider<MyChildrenFragment> fragmentProvider,
      Provider<Picasso> picassoProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new MyChildrenModule_AdapterFactory(
        module, fragmentProvider, picassoProvider, formatManagerProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the adapter without any Provider
   * objects.
   */
  public static MyChildrenAdapter proxyAdapter(
      MyChildrenModule instance,
      MyChildrenFragment fragment,
      Picasso picasso,
      FormatManager formatManager) {
    return Preconditions.checkNotNull(
        instance.adapter(fragment, picasso, formatManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
