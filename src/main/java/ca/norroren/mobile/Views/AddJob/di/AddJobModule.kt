/*
 * Dagger module that puts the constructor-supplied AddJobActivity into the graph and builds a
 * TextManager and an AddJobPresenter from it. The presenter's APIs and FormatManager come from the
 * parent application component.
 */
package ca.norroren.mobile.Views.AddJob.di

import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.TextManager
import ca.norroren.mobile.Views.AddCalendar.di.AddJobScope
import ca.norroren.mobile.Views.AddJob.AddJobActivity
import ca.norroren.mobile.Views.AddJob.AddJobPresenter
import ca.norroren.mobile.Views.AddJob.AddJobPresenterInterface
import dagger.Module
import dagger.Provides

@Module
class AddJobModule(val activity: AddJobActivity) {

    @AddJobScope
    @Provides
    fun activity(): AddJobActivity {
        return activity
    }

    @AddJobScope
    @Provides
    fun textManager(activity: AddJobActivity) : TextManager {
        return TextManager(activity)
    }

    /**
     * Each AddJobScope provider yields one instance per component, so everything injected into the
     * activity shares a single presenter.
     */
    @AddJobScope
    @Provides
    fun presenter(activity: AddJobActivity, api: APIs, formatManager: FormatManager): AddJobPresenterInterface {
        return AddJobPresenter(activity, api, formatManager)
    }

}
