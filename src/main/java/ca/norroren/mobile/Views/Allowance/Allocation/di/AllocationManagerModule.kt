/*
 * Dagger module that exposes the supplied AllocationManagerActivity and builds a TextManager and
 * an AllocationManagerPresenter from it.
 */
package ca.norroren.mobile.Views.Allowance.Allocation.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.TextManager
import ca.norroren.mobile.Views.Allowance.Allocation.AllocationManagerActivity
import ca.norroren.mobile.Views.Allowance.Allocation.AllocationManagerPresenter
import ca.norroren.mobile.Views.Allowance.Allocation.AllocationManagerPresenterInterface
import dagger.Module
import dagger.Provides

@Module
@AllocationManagerScope
class AllocationManagerModule(val context: AllocationManagerActivity) {

    @Provides
    @AllocationManagerScope
    fun getActivity(): AllocationManagerActivity {
        return context
    }

    @Provides
    @AllocationManagerScope
    fun getTextManager(): TextManager {
        return TextManager(context)
    }

    /**
     * The activity is passed in as the presenter's view, so presenter results call back into it.
     * APIs comes from the application component, and the scope keeps one presenter per component.
     */
    @Provides
    @AllocationManagerScope
    fun getPresenter(activity: AllocationManagerActivity, api: APIs): AllocationManagerPresenterInterface {
        return AllocationManagerPresenter(api, activity)
    }
}
