/*
 * Dagger members injector that fills the fragment's mMyControl presenter field: injectMembers
 * takes one presenter from the provider per call and passes it to injectMMyControl.
 */
package ca.norroren.mobile.Views.ActivityAddChild.Fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddChildEnterInfoFragment_MembersInjector
    implements MembersInjector<AddChildEnterInfoFragment> {
  private final Provider<AddChildEnterInfoPresenterInterface> mMyControlProvider;

  public AddChildEnterInfoFragment_MembersInjector(
      Provider<AddChildEnterInfoPresenterInterface> mMyControlProvider) {
    this.mMyControlProvider = mMyControlProvider;
  }

  public static MembersInjector<AddChildEnterInfoFragment> create(
      Provider<AddChildEnterInfoPresenterInterface> mMyControlProvider) {
    return new AddChildEnterInfoFragment_MembersInjector(mMyControlProvider);
  }

  @Override
  public void injectMembers(AddChildEnterInfoFragment instance) {
    // Whether this yields a fresh or shared presenter depends on the provider;
    // DaggerAddChildEnterInfoComponent skips this method and calls injectMMyControl itself with a
    // cached provider.
    injectMMyControl(instance, mMyControlProvider.get());
  }

  public static void injectMMyControl(
      AddChildEnterInfoFragment instance, AddChildEnterInfoPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }
}
