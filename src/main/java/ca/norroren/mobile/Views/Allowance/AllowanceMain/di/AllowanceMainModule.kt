/*
 * Supplies the allowance main screen's objects to Dagger, starting from the activity passed to the
 * constructor. The activity binding feeds the other two providers. All three providers are cached
 * per AllowanceMainScope component, so each component yields one presenter and one adapter.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain.di

import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceHistoryAdapter
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceMainActivity
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceMainPresenter
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceMainPresenterInterface
import dagger.Module
import dagger.Provides

@AllowanceMainScope
@Module
class AllowanceMainModule(val activity: AllowanceMainActivity)
{

    @Provides
    @AllowanceMainScope
    fun activity(): AllowanceMainActivity
    {
        return activity
    }

    @Provides
    @AllowanceMainScope
    fun presenter(activity: AllowanceMainActivity, api: APIs, formatManager: FormatManager): AllowanceMainPresenterInterface
    {
        return AllowanceMainPresenter(activity, api)
    }

    @Provides
    @AllowanceMainScope
    fun adapter(formatManager: FormatManager, activity: AllowanceMainActivity): AllowanceHistoryAdapter
    {
        // The same activity instance fills two adapter parameters, so it must satisfy both
        // parameter types.
        return AllowanceHistoryAdapter(formatManager, activity, activity)
    }
}
