/*
 * Fills six fields of a GoalActivity from Dagger Providers: the Picasso image loader, the
 * presenter, and the format, tracker, child-data and text managers. The constructor, or create,
 * keeps one Provider per dependency. injectMembers then calls get() on each Provider and passes
 * the value to the matching static setter, which writes it straight into the activity's field.
 * Other injection code can also call a static setter to set a single field from a value it already
 * holds.
 */
package ca.norroren.mobile.Views.Goal.Goal;

import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoalActivity_MembersInjector implements MembersInjector<GoalActivity> {
    private final Provider<Picasso> mPicassoProvider;

    /**
     * Typed to GoalPresenterInterface, so the activity receives whatever implementation the
     * binding supplies behind that interface.
     */
    private final Provider<GoalPresenterInterface> mMyControlProvider;

    private final Provider<FormatManager> mFormatManagerProvider;

    private final Provider<TrackerManager> mTrackerProvider;

    private final Provider<ChildDataManager> mChildDataManagerProvider;

    private final Provider<TextManager> mTextManagerProvider;

    public GoalActivity_MembersInjector(Provider<Picasso> mPicassoProvider, Provider<GoalPresenterInterface> mMyControlProvider, Provider<FormatManager> mFormatManagerProvider, Provider<TrackerManager> mTrackerProvider, Provider<ChildDataManager> mChildDataManagerProvider, Provider<TextManager> mTextManagerProvider) {
        this.mPicassoProvider = mPicassoProvider;
        this.mMyControlProvider = mMyControlProvider;
        this.mFormatManagerProvider = mFormatManagerProvider;
        this.mTrackerProvider = mTrackerProvider;
        this.mChildDataManagerProvider = mChildDataManagerProvider;
        this.mTextManagerProvider = mTextManagerProvider;
    }

    /**
     * Returns the same injector the constructor builds, typed as MembersInjector<GoalActivity> for
     * callers that only need that interface.
     */
    public static MembersInjector<GoalActivity> create(Provider<Picasso> mPicassoProvider, Provider<GoalPresenterInterface> mMyControlProvider, Provider<FormatManager> mFormatManagerProvider, Provider<TrackerManager> mTrackerProvider, Provider<ChildDataManager> mChildDataManagerProvider, Provider<TextManager> mTextManagerProvider) {
        return new GoalActivity_MembersInjector(mPicassoProvider, mMyControlProvider, mFormatManagerProvider, mTrackerProvider, mChildDataManagerProvider, mTextManagerProvider);
    }

    @Override
    public void injectMembers(GoalActivity instance) {
        // Fields are filled one after another in this fixed order. If a Provider's get() throws,
        // the fields after it stay unset.
        injectMPicasso(instance, mPicassoProvider.get());
        injectMMyControl(instance, mMyControlProvider.get());
        injectMFormatManager(instance, mFormatManagerProvider.get());
        injectMTracker(instance, mTrackerProvider.get());
        injectMChildDataManager(instance, mChildDataManagerProvider.get());
        injectMTextManager(instance, mTextManagerProvider.get());
    }

    /**
     * Each setter assigns without checking, so a null value from a Provider leaves that activity
     * field null.
     */
    public static void injectMPicasso(GoalActivity instance, Picasso mPicasso) {
        instance.mPicasso = mPicasso;
    }

    public static void injectMMyControl(GoalActivity instance, GoalPresenterInterface mMyControl) {
        instance.mMyControl = mMyControl;
    }

    public static void injectMFormatManager(GoalActivity instance, FormatManager mFormatManager) {
        instance.mFormatManager = mFormatManager;
    }

    public static void injectMTracker(GoalActivity instance, TrackerManager mTracker) {
        instance.mTracker = mTracker;
    }

    public static void injectMChildDataManager(GoalActivity instance, ChildDataManager mChildDataManager) {
        instance.mChildDataManager = mChildDataManager;
    }

    public static void injectMTextManager(GoalActivity instance, TextManager mTextManager) {
        instance.mTextManager = mTextManager;
    }
}
