/*
 * Fills the five injectable fields of an AllocationManagerActivity: an image loader, the
 * presenter, a text manager, a tracker and a child data manager. create builds an injector that
 * holds one Provider per field. injectMembers asks each provider for a value in turn and passes it
 * to the matching static inject method, which writes it straight into the activity's field. The
 * static methods are public, so other code, such as DaggerAllocationManagerComponent, can set
 * fields one at a time without building an injector.
 */
package ca.norroren.mobile.Views.Allowance.Allocation;

import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllocationManagerActivity_MembersInjector implements MembersInjector<AllocationManagerActivity> {
  /**
   * Each provider is final and set once by the constructor, and the injector keeps no other state,
   * so one instance can inject any number of activities.
   */
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AllocationManagerPresenterInterface> mMyControlProvider;

  private final Provider<TextManager> mTextManagerProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  private final Provider<ChildDataManager> mChildDataManagerProvider;

  public AllocationManagerActivity_MembersInjector(
      Provider<Picasso> mPicassoProvider,
      Provider<AllocationManagerPresenterInterface> mMyControlProvider,
      Provider<TextManager> mTextManagerProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<ChildDataManager> mChildDataManagerProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mMyControlProvider = mMyControlProvider;
    this.mTextManagerProvider = mTextManagerProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mChildDataManagerProvider = mChildDataManagerProvider;
  }

  /**
   * Only forwards its five providers to the constructor, in the same order.
   */
  public static MembersInjector<AllocationManagerActivity> create(
      Provider<Picasso> mPicassoProvider,
      Provider<AllocationManagerPresenterInterface> mMyControlProvider,
      Provider<TextManager> mTextManagerProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<ChildDataManager> mChildDataManagerProvider) {
    return new AllocationManagerActivity_MembersInjector(
        mPicassoProvider,
        mMyControlProvider,
        mTextManagerProvider,
        mTrackerProvider,
        mChildDataManagerProvider);
  }

  @Override
  public void injectMembers(AllocationManagerActivity instance) {
    // Fields are filled in a fixed order, from the image loader to the child data manager. A
    // provider that throws stops the sequence and leaves the later fields unset. Each get runs at
    // injection time, so whether activities share an instance depends on the provider, not on this
    // class.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMMyControl(instance, mMyControlProvider.get());
    injectMTextManager(instance, mTextManagerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMChildDataManager(instance, mChildDataManagerProvider.get());
  }

  /**
   * Writes the field directly, so the activity's field must be visible to this package; no null
   * check is made here.
   */
  public static void injectMPicasso(AllocationManagerActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMMyControl(AllocationManagerActivity instance, AllocationManagerPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMTextManager(AllocationManagerActivity instance, TextManager mTextManager) {
    instance.mTextManager = mTextManager;
  }

  public static void injectMTracker(AllocationManagerActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMChildDataManager(AllocationManagerActivity instance, ChildDataManager mChildDataManager) {
    instance.mChildDataManager = mChildDataManager;
  }
}
