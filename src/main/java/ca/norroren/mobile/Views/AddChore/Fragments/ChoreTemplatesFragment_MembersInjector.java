/*
 * Writes a Picasso instance into a ChoreTemplatesFragment's picasso field in one of two ways.
 * injectMembers pulls a value from the held provider on every call. The static injectPicasso is
 * for components that already hold the value, as DaggerChoreTemplatesFragmentComponent does.
 */
package ca.norroren.mobile.Views.AddChore.Fragments;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoreTemplatesFragment_MembersInjector
    implements MembersInjector<ChoreTemplatesFragment> {
  private final Provider<Picasso> picassoProvider;

  public ChoreTemplatesFragment_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ChoreTemplatesFragment> create(Provider<Picasso> picassoProvider) {
    return new ChoreTemplatesFragment_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ChoreTemplatesFragment instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(ChoreTemplatesFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
