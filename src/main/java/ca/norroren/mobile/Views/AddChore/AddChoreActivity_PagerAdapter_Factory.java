/*
 * Builds an AddChoreActivity.PagerAdapter on request. Each get takes a FragmentManager from the
 * provider given at construction and passes it to a new adapter, so no adapter is cached or shared
 * between calls.
 */
package ca.norroren.mobile.Views.AddChore;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddChoreActivity_PagerAdapter_Factory
    implements Factory<AddChoreActivity.PagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  public AddChoreActivity_PagerAdapter_Factory(Provider<FragmentManager> fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public AddChoreActivity.PagerAdapter get() {
    return new AddChoreActivity.PagerAdapter(fmProvider.get());
  }

  public static AddChoreActivity_PagerAdapter_Factory create(
      Provider<FragmentManager> fmProvider) {
    return new AddChoreActivity_PagerAdapter_Factory(fmProvider);
  }
}
