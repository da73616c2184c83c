/*
 * Builds the dependency graph for VillageActivity. A Builder collects a VillageModule and a
 * PiggyApplicationComponent, and build() checks that both are present. The constructor wraps the
 * module's ConnectionFragment factory in a caching provider, and each inject call hands the
 * activity the fragment from that provider. As a result, every activity injected by one component
 * gets the same ConnectionFragment instance.
 */
package ca.norroren.mobile.Views.Village.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Views.Village.Connections.ConnectionFragment;
import ca.norroren.mobile.Views.Village.VillageActivity;
import ca.norroren.mobile.Views.Village.VillageActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVillageComponent implements VillageComponent {
  /**
   * Set once in initialize. The DoubleCheck wrapper calls the module at most once and returns that
   * first fragment on every later get().
   */
  private Provider<ConnectionFragment> connectionFragmentProvider;

  private DaggerVillageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.connectionFragmentProvider =
        DoubleCheck.provider(
            VillageModule_ConnectionFragmentFactory.create(builder.villageModule));
  }

  @Override
  public void inject(VillageActivity activity) {
    injectVillageActivity(activity);
  }

  private VillageActivity injectVillageActivity(VillageActivity instance) {
    VillageActivity_MembersInjector.injectConnectionFragment(instance, connectionFragmentProvider.get());
    return instance;
  }

  public static final class Builder {
    private VillageModule villageModule;

    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {
    }

    /**
     * Throws an IllegalStateException naming the missing type if either setter was never called.
     * The setters reject null, so a field is null here only when its setter was skipped.
     */
    public VillageComponent build() {
      if (villageModule == null) {
        throw new IllegalStateException(VillageModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVillageComponent(this);
    }

    public Builder villageModule(VillageModule villageModule) {
      this.villageModule = Preconditions.checkNotNull(villageModule);
      return this;
    }

    public Builder piggyApplicationComponent(
        PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}
