/*
 * Fills in a TransferActivity's tracker, presenter, account popup and FormatManager fields.
 * injectMembers takes one value from each of its four providers in that fixed order and writes it,
 * so a provider that throws leaves the later fields unset. The static inject methods let a
 * component write a single field from a value it already holds. Nothing here checks for null, so
 * whatever a provider returns is stored as is.
 */
package ca.norroren.mobile.Views.Balance.Transfer;

import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferActivity_MembersInjector implements MembersInjector<TransferActivity> {
  private final Provider<TrackerManager> mTrackerProvider;

  private final Provider<TransferPresenterInterface> mMyControlProvider;

  private final Provider<PopUpAccountList> mPopUpWindowProvider;

  private final Provider<FormatManager> mFormatManagerProvider;

  public TransferActivity_MembersInjector(
      Provider<TrackerManager> mTrackerProvider,
      Provider<TransferPresenterInterface> mMyControlProvider,
      Provider<PopUpAccountList> mPopUpWindowProvider,
      Provider<FormatManager> mFormatManagerProvider) {
    this.mTrackerProvider = mTrackerProvider;
    this.mMyControlProvider = mMyControlProvider;
    this.mPopUpWindowProvider = mPopUpWindowProvider;
    this.mFormatManagerProvider = mFormatManagerProvider;
  }

  public static MembersInjector<TransferActivity> create(
      Provider<TrackerManager> mTrackerProvider,
      Provider<TransferPresenterInterface> mMyControlProvider,
      Provider<PopUpAccountList> mPopUpWindowProvider,
      Provider<FormatManager> mFormatManagerProvider) {
    return new TransferActivity_MembersInjector(
        mTrackerProvider, mMyControlProvider, mPopUpWindowProvider, mFormatManagerProvider);
  }

  @Override
  public void injectMembers(TransferActivity instance) {
    // Every injectMembers call calls get() again. Whether the activity receives a new object or a
    // shared one depends on the provider; for example, a DoubleCheck-wrapped provider returns the
    // same presenter each time.
    injectMTracker(instance, mTrackerProvider.get());
    injectMMyControl(instance, mMyControlProvider.get());
    injectMPopUpWindow(instance, mPopUpWindowProvider.get());
    injectMFormatManager(instance, mFormatManagerProvider.get());
  }

  public static void injectMTracker(TransferActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMMyControl(
      TransferActivity instance, TransferPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  /**
   * These static methods assign the activity's fields directly, so those fields must be visible
   * within this package.
   */
  public static void injectMPopUpWindow(TransferActivity instance, PopUpAccountList mPopUpWindow) {
    instance.mPopUpWindow = mPopUpWindow;
  }

  public static void injectMFormatManager(TransferActivity instance, FormatManager mFormatManager) {
    instance.mFormatManager = mFormatManager;
  }
}
