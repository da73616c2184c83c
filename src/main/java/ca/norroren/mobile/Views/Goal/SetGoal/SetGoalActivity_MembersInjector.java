/*
 * Fills seven fields of a SetGoalActivity from providers. The constructor only stores the
 * providers; nothing is created until injectMembers, which calls get on each provider once per
 * call and hands the result to a static setter that writes the field directly. The static setters
 * can also be called on their own with ready values, as the goal component does for GoalActivity's
 * own injector.
 */
package ca.norroren.mobile.Views.Goal.SetGoal;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetGoalActivity_MembersInjector implements MembersInjector<SetGoalActivity> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<SetGoalPresenterInterface> mMyControlProvider;

  private final Provider<FormatManager> mFormatManagerProvider;

  private final Provider<TrackerManager> mTrackerProvider;

  private final Provider<ChildDataManager> mChildDataManagerProvider;

  private final Provider<TextManager> mTextManagerProvider;

  private final Provider<CacheManager> mCacheManagerProvider;

  /**
   * Stores the providers without calling them, so building the injector has no side effects.
   */
  public SetGoalActivity_MembersInjector(
      Provider<Picasso> mPicassoProvider,
      Provider<SetGoalPresenterInterface> mMyControlProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<ChildDataManager> mChildDataManagerProvider,
      Provider<TextManager> mTextManagerProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mMyControlProvider = mMyControlProvider;
    this.mFormatManagerProvider = mFormatManagerProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mChildDataManagerProvider = mChildDataManagerProvider;
    this.mTextManagerProvider = mTextManagerProvider;
    this.mCacheManagerProvider = mCacheManagerProvider;
  }

  public static MembersInjector<SetGoalActivity> create(
      Provider<Picasso> mPicassoProvider,
      Provider<SetGoalPresenterInterface> mMyControlProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<TrackerManager> mTrackerProvider,
      Provider<ChildDataManager> mChildDataManagerProvider,
      Provider<TextManager> mTextManagerProvider,
      Provider<CacheManager> mCacheManagerProvider) {
    return new SetGoalActivity_MembersInjector(
        mPicassoProvider,
        mMyControlProvider,
        mFormatManagerProvider,
        mTrackerProvider,
        mChildDataManagerProvider,
        mTextManagerProvider,
        mCacheManagerProvider);
  }

  @Override
  public void injectMembers(SetGoalActivity instance) {
    // Fields are set in this order; if a provider throws, fields set before it stay set and later
    // ones keep their previous values.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMMyControl(instance, mMyControlProvider.get());
    injectMFormatManager(instance, mFormatManagerProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMChildDataManager(instance, mChildDataManagerProvider.get());
    injectMTextManager(instance, mTextManagerProvider.get());
    injectMCacheManager(instance, mCacheManagerProvider.get());
  }

  /**
   * No null check here: whatever the provider returned, null included, is written into the field.
   */
  public static void injectMPicasso(SetGoalActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  /**
   * The presenter is stored under the interface type, so any implementation the provider returns
   * is accepted.
   */
  public static void injectMMyControl(
      SetGoalActivity instance, SetGoalPresenterInterface mMyControl) {
    instance.mMyControl = mMyControl;
  }

  public static void injectMFormatManager(SetGoalActivity instance, FormatManager mFormatManager) {
    instance.mFormatManager = mFormatManager;
  }

  public static void injectMTracker(SetGoalActivity instance, TrackerManager mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMChildDataManager(
      SetGoalActivity instance, ChildDataManager mChildDataManager) {
    instance.mChildDataManager = mChildDataManager;
  }

  public static void injectMTextManager(SetGoalActivity instance, TextManager mTextManager) {
    instance.mTextManager = mTextManager;
  }

  public static void injectMCacheManager(SetGoalActivity instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }
}
