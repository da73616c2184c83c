/*
 * Dagger component that wires the add-child info fragment to its presenter. Builder requires both
 * an AddChildEnterInfoModule and a PiggyApplicationComponent before build succeeds; initialize
 * then chains three providers: a cached fragment from the module, an APIs lookup on the
 * application component, and a cached presenter built from those two. inject only sets the
 * fragment's mMyControl field from the cached presenter.
 */
package ca.norroren.mobile.Views.ActivityAddChild.Fragments.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.ActivityAddChild.Fragments.AddChildEnterInfoFragment;
import ca.norroren.mobile.Views.ActivityAddChild.Fragments.AddChildEnterInfoFragment_MembersInjector;
import ca.norroren.mobile.Views.ActivityAddChild.Fragments.AddChildEnterInfoPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddChildEnterInfoComponent implements AddChildEnterInfoComponent {
  private Provider<AddChildEnterInfoFragment> fragmentProvider;

  private ApiProvider apiProvider;

  private Provider<AddChildEnterInfoPresenterInterface> presenterProvider;

  private DaggerAddChildEnterInfoComponent(Builder builder) {  initialize(builder);
  }

  public static Builder builder() {  return new Builder();
  }

  /**
   * Order matters: the presenter factory receives the other two providers as arguments, so they
   * must be assigned first. DoubleCheck makes the fragment and presenter single instances per
   * component, so repeated inject calls get the same presenter.
   */
  private void initialize(final Builder builder) {  this.fragmentProvider = DoubleCheck.provider(AddChildEnterInfoModule_FragmentFactory.create(builder.addChildEnterInfoModule));  this.apiProvider = new ApiProvider(builder.piggyApplicationComponent);  this.presenterProvider = DoubleCheck.provider(AddChildEnterInfoModule_PresenterFactory.create(builder.addChildEnterInfoModule, fragmentProvider, apiProvider));
  }

  @Override
  public void inject(AddChildEnterInfoFragment fragment) {  injectAddChildEnterInfoFragment(fragment);
  }

  /**
   * Goes straight to the static injectMMyControl rather than a MembersInjector object; the first
   * call creates the presenter and later calls reuse it.
   */
  private AddChildEnterInfoFragment injectAddChildEnterInfoFragment(AddChildEnterInfoFragment instance) {  AddChildEnterInfoFragment_MembersInjector.injectMMyControl(instance, presenterProvider.get());  return instance;
  }

  public static final class Builder {
    private AddChildEnterInfoModule addChildEnterInfoModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {  }

    /**
     * A missing dependency fails here with IllegalStateException rather than later during
     * injection.
     */
    public AddChildEnterInfoComponent build() {  if (addChildEnterInfoModule == null) {  throw new IllegalStateException(AddChildEnterInfoModule.class.getCanonicalName() + " must be set");  }  if (piggyApplicationComponent == null) {  throw new IllegalStateException(PiggyApplicationComponent.class.getCanonicalName() + " must be set");  }  return new DaggerAddChildEnterInfoComponent(this);
    }

    /**
     * checkNotNull rejects null when the setter is called, so the checks in build only catch
     * setters that were never called.
     */
    public Builder addChildEnterInfoModule(AddChildEnterInfoModule addChildEnterInfoModule) {  this.addChildEnterInfoModule = Preconditions.checkNotNull(addChildEnterInfoModule);  return this;
    }

    public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {  this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);  return this;
    }
  }

  private static class ApiProvider implements Provider<APIs> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    ApiProvider(PiggyApplicationComponent piggyApplicationComponent) {  this.piggyApplicationComponent = piggyApplicationComponent;
    }

    /**
     * Not cached: each get asks the application component again.
     */
    @Override
    public APIs get() {  return Preconditions.checkNotNull(
        piggyApplicationComponent.getAPI(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
