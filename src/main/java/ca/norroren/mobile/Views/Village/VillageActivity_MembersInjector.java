/*
 * Sets VillageActivity's connectionFragment from a Provider of ConnectionFragment. injectMembers
 * calls the provider once and writes the result through a static setter, which other code can also
 * call with a fragment it already holds.
 */
package ca.norroren.mobile.Views.Village;

import ca.norroren.mobile.Views.Village.Connections.ConnectionFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VillageActivity_MembersInjector implements MembersInjector<VillageActivity> {
  private final Provider<ConnectionFragment> connectionFragmentProvider;

  public VillageActivity_MembersInjector(
      Provider<ConnectionFragment> connectionFragmentProvider) {
    this.connectionFragmentProvider = connectionFragmentProvider;
  }

  public static MembersInjector<VillageActivity> create(
      Provider<ConnectionFragment> connectionFragmentProvider) {
    return new VillageActivity_MembersInjector(connectionFragmentProvider);
  }

  @Override
  public void injectMembers(VillageActivity instance) {

    // The provider is asked again at every injectMembers call, so whether the fragment is shared
    // or new depends on that provider.
    injectConnectionFragment(instance, connectionFragmentProvider.get());
  }

  public static void injectConnectionFragment(
      VillageActivity instance, ConnectionFragment connectionFragment) {
    // Assigned as given, with no null check, so the field must be visible from this package.
    instance.connectionFragment = connectionFragment;
  }
}
