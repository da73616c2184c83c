/*
 * Fills the six dependency fields of an AllowanceManagerActivity from six providers. injectMembers
 * takes one value from each provider in a fixed order: presenter, format manager, Picasso, text
 * manager, tracker, then child data manager. It passes each value to a matching static setter that
 * writes the activity's field directly, so those fields cannot be private.
 * DaggerAllowanceManagerComponent calls the static setters on their own with values it obtains
 * itself, so they also work without an instance of this class.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceManager;

import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllowanceManagerActivity_MembersInjector
  implements MembersInjector<AllowanceManagerActivity> {
  /**
   * get is called once on each injectMembers call, so whether activities share one presenter
   * depends on the provider passed in, not on this class.
   */
  private final Provider<AllowanceManagerPresenterInterface> mMyControlProvider;

  private final Provider<FormatManager> mFormatManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<TextManager> mTextManagerProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  private final Provider<ChildDataManager> mChildDataManagerProvider;

  public AllowanceManagerActivity_MembersInjector(
      Provider<AllowanceManagerPresenterInterface> mMyControlProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<TextManager> mTextManagerProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<ChildDataManager> mChildDataManagerProvider) {
    this.mMyControlProvider = mMyControlProvider;
    this.mFormatManagerProvider = mFormatManagerProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mTextManagerProvider = mTextManagerProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mChildDataManagerProvider = mChildDataManagerProvider;
  }

  /**
   * Same as the constructor: the providers are only stored, and nothing is built until
   * injectMembers runs.
   */
  public static MembersInjector<AllowanceManagerActivity> create(
      Provider<AllowanceManagerPresenterInterface> mMyControlProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<TextManager> mTextManagerProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<ChildDataManager> mChildDataManagerProvider) {
    return new AllowanceManagerActivity_MembersInjector(
        mMyControlProvider,
        mFormatManagerProvider,
        mPicassoProvider,
        mTextManagerProvider,
        mTrackerProvider,
        mChildDataManagerProvider);
  }

  /**
   * Each provider's get runs exactly once per call, in field order. If one throws, the fields
   * after it stay unset while the earlier ones keep their new values.
   */
  @Override
  public void injectMembers(AllowanceManagerActivity instance) {
    injectMMyControl(instance, mMyControlProvider.get());
    injectMFormatManager(instance, mFormatManagerProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMTextManager(instance, mTextManagerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMChildDataManager(instance, mChildDataManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectMMyControl(
      AllowanceManagerActivity instance,
      AllowanceManagerPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMFormatManager(
      AllowanceManagerActivity instance, FormatManager mFormatManager) {
    instance.mFormatManager = mFormatManager;
  }

  public static void injectMPicasso(
      AllowanceManagerActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMTextManager(
      AllowanceManagerActivity instance, TextManager mTextManager) {
    instance.mTextManager = mTextManager;
  }

  public static void injectMTracker(
      AllowanceManagerActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMChildDataManager(
      AllowanceManagerActivity instance, ChildDataManager mChildDataManager) {
    instance.mChildDataManager = mChildDataManager;
  }
}
