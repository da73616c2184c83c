/*
 * Supplies the chore manager screen's bindings: the activity, the child uid, the presenter and the
 * list adapter. Every provider is scoped, so one component instance hands out a single instance of
 * each. The activity and child uid passed to the constructor feed the other providers.
 */
package ca.norroren.mobile.Views.ActivityChoreManager.di

import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.Tracker.TrackerManager
import ca.norroren.mobile.Views.ActivityChoreManager.ChoreManagerActivity
import ca.norroren.mobile.Views.ActivityChoreManager.ChoreManagerActivityInterface
import ca.norroren.mobile.Views.ActivityChoreManager.ChoreManagerListAdapter
import ca.norroren.mobile.Views.ActivityChoreManager.ChoreManagerPresenter
import ca.norroren.mobile.Views.ActivityChoreManager.ChoreManagerPresenterInterface

import dagger.Module
import dagger.Provides

@Module
class ChoreManagerModule(val activity: ChoreManagerActivity, val childUid: String) {


    @ChoreManagerScope
    @Provides
    fun activity(): ChoreManagerActivity {
        return activity
    }

    /**
     * The child uid is bound as an unqualified String, so it is the only String this graph can
     * provide.
     */
    @ChoreManagerScope
    @Provides
    fun childUid(): String {
        return childUid
    }

    @ChoreManagerScope
    @Provides
    fun presenterInterface(apis: APIs): ChoreManagerPresenterInterface {
        // The cast requires the activity to implement ChoreManagerActivityInterface; otherwise it
        // fails at runtime.
        return ChoreManagerPresenter(activity as ChoreManagerActivityInterface, apis)
    }

    @ChoreManagerScope
    @Provides
    fun adapter(apis: APIs, activity: ChoreManagerActivity, formatterManager: FormatManager, childUid: String, tracker: TrackerManager)
            : ChoreManagerListAdapter {
        // The same activity instance fills both of the first two constructor arguments.
        return ChoreManagerListAdapter(activity, activity, apis, formatterManager, childUid, tracker)
    }
}
