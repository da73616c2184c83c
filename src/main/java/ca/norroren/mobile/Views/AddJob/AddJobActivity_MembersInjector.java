/*
 * Fills the three injected fields of an AddJobActivity. injectMembers takes one value from each
 * stored Provider, in the order image loader, presenter, text manager. It writes each value
 * straight into the matching activity field through the static inject methods, which can also be
 * called on their own with a ready value.
 */
package ca.norroren.mobile.Views.AddJob;

import ca.norroren.mobile.Support.TextManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddJobActivity_MembersInjector implements MembersInjector<AddJobActivity> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AddJobPresenterInterface> mMyControlProvider;

  private final Provider<TextManager> mTextManagerProvider;

  /**
   * Each Provider is only stored here, and nothing is fetched until injectMembers runs, so whether
   * repeated injections share one instance depends on the provider.
   */
  public AddJobActivity_MembersInjector(
      Provider<Picasso> mPicassoProvider,
      Provider<AddJobPresenterInterface> mMyControlProvider,
      Provider<TextManager> mTextManagerProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mMyControlProvider = mMyControlProvider;
    this.mTextManagerProvider = mTextManagerProvider;
  }

  public static MembersInjector<AddJobActivity> create(
      Provider<Picasso> mPicassoProvider,
      Provider<AddJobPresenterInterface> mMyControlProvider,
      Provider<TextManager> mTextManagerProvider) {
    return new AddJobActivity_MembersInjector(
        mPicassoProvider, mMyControlProvider, mTextManagerProvider);
  }

  @Override
  public void injectMembers(AddJobActivity instance) {
    injectMPicasso(instance, mPicassoProvider.get());
    injectMMyControl(instance, mMyControlProvider.get());
    injectMTextManager(instance, mTextManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this package; no null check is
   * made here.
   */
  public static void injectMPicasso(AddJobActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMMyControl(AddJobActivity instance, AddJobPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMTextManager(AddJobActivity instance, TextManager mTextManager) {
    instance.mTextManager = mTextManager;
  }
}
