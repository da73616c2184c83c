/*
 * Wires the MyChildren screen. The Builder takes a MyChildrenModule and the application component,
 * and the built component turns them into a graph of providers that inject uses to fill a
 * MyChildrenFragment. Fragment, adapter and presenter come from module factories wrapped in
 * DoubleCheck, so each is made once per component and shared. Picasso, FormatManager, APIs, the
 * child data manager and the tracker are read from the application component on every request. Any
 * of those getters returning null makes injection fail with a NullPointerException.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.MyChildrenAdapter;
import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.MyChildrenFragment;
import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.MyChildrenFragment_MembersInjector;
import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.MyChildrenPresenterInterface;

import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyChildrenComponent implements MyChildrenComponent {
  /**
   * Kept so inject can fetch the child data manager and tracker later. It is set once, in
   * initialize.
   */
  private PiggyApplicationComponent piggyApplicationComponent;

  private Provider<MyChildrenFragment> fragmentProvider;

  private PicassoProvider getPicassoProvider;

  private FormatManagerProvider getFormatManagerProvider;

  private Provider<MyChildrenAdapter> adapterProvider;

  private ApisProvider getAPIProvider;

  private Provider<MyChildrenPresenterInterface> presenterProvider;

  private DaggerMyChildrenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The factories capture provider references when they are created. So
   * fragmentProvider and the Picasso and FormatManager providers are assigned before the adapter
   * factory is made, and the APIs provider before the presenter factory. Assigning any of them
   * later would leave a factory holding null.
   */
  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    // DoubleCheck memoizes the result. The first get() calls module.fragment() and later calls
    // return that same object, so the adapter and the presenter receive one shared fragment.
    this.fragmentProvider =
        DoubleCheck.provider(
            MyChildrenModule_FragmentFactory.create(builder.myChildrenModule));
    this.getPicassoProvider = new PicassoProvider(builder.piggyApplicationComponent);
    this.getFormatManagerProvider =
        new FormatManagerProvider(builder.piggyApplicationComponent);
    this.adapterProvider =
        DoubleCheck.provider(
            MyChildrenModule_AdapterFactory.create(
                builder.myChildrenModule,
                fragmentProvider,
                getPicassoProvider,
                getFormatManagerProvider));
    this.getAPIProvider = new ApisProvider(builder.piggyApplicationComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            MyChildrenModule_PresenterFactory.create(
                builder.myChildrenModule, fragmentProvider, getAPIProvider));
  }

  @Override
  public void inject(MyChildrenFragment myChildrenFragment) {
    injectMyChildrenFragment(myChildrenFragment);
  }

  /**
   * Adapter and presenter come from memoized providers, so injecting twice through this component
   * hands both fragments the same adapter and presenter. The data manager and tracker are
   * requested afresh each time.
   */
  private MyChildrenFragment injectMyChildrenFragment(MyChildrenFragment instance) {
    MyChildrenFragment_MembersInjector.injectMChildDataManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.childData(),
            "Cannot return null from a non-@Nullable component method"));
    MyChildrenFragment_MembersInjector.injectMAdapter(instance, adapterProvider.get());
    MyChildrenFragment_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    MyChildrenFragment_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MyChildrenModule myChildrenModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {
    }

    /**
     * Both parts are required. A missing one is reported here as an IllegalStateException naming
     * its class, before any provider is built.
     */
    public MyChildrenComponent build() {
      if (myChildrenModule == null) {
        throw new IllegalStateException(
            MyChildrenModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyChildrenComponent(this);
    }

    /**
     * A null module is rejected at once with a NullPointerException, so build only has to catch
     * the never-set case.
     */
    public Builder myChildrenModule(MyChildrenModule myChildrenModule) {
      this.myChildrenModule = Preconditions.checkNotNull(myChildrenModule);
      return this;
    }

    public Builder piggyApplicationComponent(
        PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }

  /**
   * Not memoized: each get() asks the application component again, and a null answer throws a
   * NullPointerException.
   */
  private static class ApisProvider implements Provider<APIs> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    ApisProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public APIs get() {
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getAPI(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FormatManagerProvider implements Provider<FormatManager> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    FormatManagerProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public FormatManager get() {
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getFormatManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PicassoProvider implements Provider<Picasso> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    PicassoProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public Picasso get() {
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getPicasso(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
