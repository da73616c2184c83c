/*
 * Sets five fields on an EducationMainActivity: presenter, adapter, format manager, tracker and
 * child data manager. injectMembers pulls one value from each provider in that order and assigns
 * it through the static setters. DaggerEducationMainComponent also calls the static setters on
 * their own, supplying values directly in its own order. The fields are written directly, so they
 * must be visible from this package.
 */
package ca.norroren.mobile.Views.Education.EducationMain;

import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EducationMainActivity_MembersInjector implements MembersInjector<EducationMainActivity> {
  private final Provider<EducationMainPresenterInterface> mMyControlProvider;

  private final Provider<EducationMainAdapter> mAdapterProvider;

  private final Provider<FormatManager> mFormatManagerProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  private final Provider<ChildDataManager> mChildDataManagerProvider;

  public EducationMainActivity_MembersInjector(
      Provider<EducationMainPresenterInterface> mMyControlProvider,
      Provider<EducationMainAdapter> mAdapterProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<ChildDataManager> mChildDataManagerProvider) {
    this.mMyControlProvider = mMyControlProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mFormatManagerProvider = mFormatManagerProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mChildDataManagerProvider = mChildDataManagerProvider;
  }

  public static MembersInjector<EducationMainActivity> create(
      Provider<EducationMainPresenterInterface> mMyControlProvider,
      Provider<EducationMainAdapter> mAdapterProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<ChildDataManager> mChildDataManagerProvider) {
    return new EducationMainActivity_MembersInjector(mMyControlProvider, mAdapterProvider, mFormatManagerProvider, mTrackerProvider, mChildDataManagerProvider);
  }

  /**
   * Each provider's get() runs once per call. Whether repeated injections reuse the same values
   * depends on the provider; a DoubleCheck-wrapped one returns the same object every time.
   */
  @Override
  public void injectMembers(EducationMainActivity instance) {
    injectMMyControl(instance, mMyControlProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMFormatManager(instance, mFormatManagerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMChildDataManager(instance, mChildDataManagerProvider.get());
  }

  /**
   * Plain assignment with no null check: passing null leaves the field null, and a later injection
   * overwrites any earlier value.
   */
  public static void injectMMyControl(EducationMainActivity instance, EducationMainPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMAdapter(EducationMainActivity instance, EducationMainAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMFormatManager(EducationMainActivity instance, FormatManager mFormatManager) {
    instance.mFormatManager = mFormatManager;
  }

  public static void injectMTracker(EducationMainActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }

  /**
   * Like the other setters, this is public and static, so a component can fill one field at a time
   * without building the injector or its providers.
   */
  public static void injectMChildDataManager(EducationMainActivity instance, ChildDataManager mChildDataManager) {
    instance.mChildDataManager = mChildDataManager;
  }
}
