/*
 * Supplies the balance screen's dependencies to Dagger: the activity passed in at construction, a
 * presenter, a TextManager bound to that activity, and a PendingAdapter. APIs and FormatManager
 * are not provided here, so they must come from the PiggyApplicationComponent dependency.
 */
package ca.norroren.mobile.Views.Balance.Balance.di

import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.TextManager
import ca.norroren.mobile.Views.Balance.Balance.BalanceActivity
import ca.norroren.mobile.Views.Balance.Balance.BalanceActivityInterface
import ca.norroren.mobile.Views.Balance.Balance.BalancePresenter
import ca.norroren.mobile.Views.Balance.Balance.BalancePresenterInterface
import ca.norroren.mobile.Views.Balance.Balance.PendingAdapter
import dagger.Module
import dagger.Provides

@BalanceScope
@Module
class BalanceModule (val activity: BalanceActivity) {

    /**
     * Each provider carries BalanceScope, so one component hands out a single shared instance of
     * each.
     */
    @BalanceScope
    @Provides
    fun activity(): BalanceActivity {
        return activity
    }

    @BalanceScope
    @Provides
    fun presenter(activity: BalanceActivity, api: APIs): BalancePresenterInterface {
        // The cast throws ClassCastException at injection time if BalanceActivity does not
        // implement BalanceActivityInterface.
        return BalancePresenter(activity as BalanceActivityInterface, api)
    }

    @BalanceScope
    @Provides
    fun textManager(activity: BalanceActivity): TextManager {
        return TextManager(activity)
    }

    @BalanceScope
    @Provides
    fun adapter(formatManager: FormatManager, api: APIs): PendingAdapter {
        return PendingAdapter(formatManager, api)
    }
}
