/*
 * Dagger module built around one activity instance. It provides that activity and a presenter
 * bound to it and to the APIs, both scoped so each component keeps one instance.
 */
package ca.norroren.mobile.Views.Quick.QuickSpend.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.Quick.QuickSpend.QuickSpendActivity
import ca.norroren.mobile.Views.Quick.QuickSpend.QuickSpendPresenter
import ca.norroren.mobile.Views.Quick.QuickSpend.QuickSpendPresenterInterface
import dagger.Module
import dagger.Provides

@QuickSpendScope
@Module
class QuickSpendModule(val activity: QuickSpendActivity) {

    @QuickSpendScope
    @Provides
    fun activity() = activity

    @QuickSpendScope
    @Provides
    fun presenter(activity: QuickSpendActivity, api: APIs): QuickSpendPresenterInterface {
        return QuickSpendPresenter(activity, api)
    }

}
