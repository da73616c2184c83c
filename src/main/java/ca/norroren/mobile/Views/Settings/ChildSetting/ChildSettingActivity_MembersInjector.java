/*
 * Fills five fields of ChildSettingActivity from providers: Picasso, the settings presenter, a
 * FormatManager, a ChildDataManager and a TrackerManager. injectMembers takes one value from each
 * provider and hands it to a static setter that writes the field directly. Those fields must
 * therefore be reachable from this package. The setters are public so a component can call them
 * with values it already holds, as DaggerQuickSpendComponent does with its own activity's
 * injector. Nothing here checks for null, so a provider that returns null leaves that field null.
 */
package ca.norroren.mobile.Views.Settings.ChildSetting;

import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildSettingActivity_MembersInjector implements MembersInjector<ChildSettingActivity> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<ChildSettingPresenterInterface> mMyControlProvider;

  private final Provider<FormatManager> mFormatManagerProvider;

  private final Provider<ChildDataManager> mChildDataManagerProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  public ChildSettingActivity_MembersInjector(
      Provider<Picasso> mPicassoProvider,
      Provider<ChildSettingPresenterInterface> mMyControlProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<ChildDataManager> mChildDataManagerProvider,
      Provider<TrackerManager> mTrackerProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mMyControlProvider = mMyControlProvider;
    this.mFormatManagerProvider = mFormatManagerProvider;
    this.mChildDataManagerProvider = mChildDataManagerProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<ChildSettingActivity> create(
      Provider<Picasso> mPicassoProvider,
      Provider<ChildSettingPresenterInterface> mMyControlProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<ChildDataManager> mChildDataManagerProvider,
      Provider<TrackerManager> mTrackerProvider) {
    return new ChildSettingActivity_MembersInjector(
        mPicassoProvider,
        mMyControlProvider,
        mFormatManagerProvider,
        mChildDataManagerProvider,
        mTrackerProvider);
  }

  @Override
  public void injectMembers(ChildSettingActivity instance) {
    // Each provider is asked once per injectMembers call, in this fixed order. A provider without
    // memoization therefore gives a new instance each time an activity is injected.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMMyControl(instance, mMyControlProvider.get());
    injectMFormatManager(instance, mFormatManagerProvider.get());
    injectMChildDataManager(instance, mChildDataManagerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  /**
   * A plain field assignment: calling it again overwrites the earlier value, and passing null
   * clears it.
   */
  public static void injectMPicasso(
      ChildSettingActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMMyControl(
      ChildSettingActivity instance,
      ChildSettingPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMFormatManager(
      ChildSettingActivity instance, FormatManager mFormatManager) {
    instance.mFormatManager = mFormatManager;
  }

  public static void injectMChildDataManager(
      ChildSettingActivity instance, ChildDataManager mChildDataManager) {
    instance.mChildDataManager = mChildDataManager;
  }

  public static void injectMTracker(
      ChildSettingActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }
}
