/*
 * Assigns a presenter, a list adapter and a tracker to a TransferHistoryActivity's fields, taking
 * one value from each of three providers. injectMembers calls get on each provider in a fixed
 * order and passes each result to a static setter. The static setters can also be called directly
 * with values already in hand, as DaggerTransferHistoryComponent does, which skips the stored
 * providers.
 */
package ca.norroren.mobile.Views.Balance.TransferHistory;

import ca.norroren.mobile.Support.Tracker.TrackerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferHistoryActivity_MembersInjector
    implements MembersInjector<TransferHistoryActivity> {
  private final Provider<TransferHistoryPresenterInterface> mMyControlProvider;

  private final Provider<HistoryListAdapter> mAdapterProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  public TransferHistoryActivity_MembersInjector(
      Provider<TransferHistoryPresenterInterface> mMyControlProvider,
      Provider<HistoryListAdapter> mAdapterProvider,
      Provider<TrackerManager> mTrackerProvider) {
    this.mMyControlProvider = mMyControlProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  public static MembersInjector<TransferHistoryActivity> create(
      Provider<TransferHistoryPresenterInterface> mMyControlProvider,
      Provider<HistoryListAdapter> mAdapterProvider,
      Provider<TrackerManager> mTrackerProvider) {
    return new TransferHistoryActivity_MembersInjector(
        mMyControlProvider, mAdapterProvider, mTrackerProvider);
  }

  @Override
  public void injectMembers(TransferHistoryActivity instance) {
    // Each call asks its provider again, so whether the activity gets a shared or a fresh object
    // depends on the provider supplied. If a later provider throws, the fields set before it stay
    // set.
    injectMMyControl(instance, mMyControlProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  public static void injectMMyControl(
      TransferHistoryActivity instance, TransferHistoryPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMAdapter(TransferHistoryActivity instance, HistoryListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMTracker(TransferHistoryActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }
}
