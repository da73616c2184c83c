/*
 * Fills four fields of a CreateCustomChoreActivity from four Provider objects. The constructor or
 * create stores the providers, and injectMembers asks each one for a value and writes it through
 * the static inject helpers. Each helper can also be called alone to set a single field. The
 * activity fields are assigned directly, so they must stay reachable from this package.
 */
package ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore;

import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCustomChoreActivity_MembersInjector
    implements MembersInjector<CreateCustomChoreActivity> {
  private final Provider<Picasso> mPicassoProvider;

  /**
   * Supplies the presenter written to mMyControl; get is called anew on every injectMembers, so
   * whether the same presenter is reused depends on the provider.
   */
  private final Provider<CreateCustomChorePresenterInterface> mMyControlProvider;

  private final Provider<FormatManager> mFormatManagerProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  public CreateCustomChoreActivity_MembersInjector(
      Provider<Picasso> mPicassoProvider,
      Provider<CreateCustomChorePresenterInterface> mMyControlProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<TrackerManager> mTrackerProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mMyControlProvider = mMyControlProvider;
    this.mFormatManagerProvider = mFormatManagerProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<CreateCustomChoreActivity> create(
      Provider<Picasso> mPicassoProvider,
      Provider<CreateCustomChorePresenterInterface> mMyControlProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<TrackerManager> mTrackerProvider) {
    return new CreateCustomChoreActivity_MembersInjector(
        mPicassoProvider, mMyControlProvider, mFormatManagerProvider, mTrackerProvider);
  }

  /**
   * Calls get on each provider in this fixed order: picasso, presenter, format manager, tracker. A
   * provider that throws stops the rest and leaves the later fields unset.
   */
  @Override
  public void injectMembers(CreateCustomChoreActivity instance) {
    injectMPicasso(instance, mPicassoProvider.get());
    injectMMyControl(instance, mMyControlProvider.get());
    injectMFormatManager(instance, mFormatManagerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  public static void injectMPicasso(
      CreateCustomChoreActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMMyControl(
      CreateCustomChoreActivity instance,
      CreateCustomChorePresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMFormatManager(
      CreateCustomChoreActivity instance, FormatManager mFormatManager) {
    instance.mFormatManager = mFormatManager;
  }

  public static void injectMTracker(
      CreateCustomChoreActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }
}
