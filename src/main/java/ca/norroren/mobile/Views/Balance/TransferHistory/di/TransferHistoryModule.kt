/*
 * Supplies the transfer-history screen's objects to Dagger around one activity instance passed in
 * by hand. The activity provider feeds the other two providers, so the presenter reports back to
 * that activity and the adapter uses it as its context. APIs and FormatManager must come from the
 * parent component.
 */
package ca.norroren.mobile.Views.Balance.TransferHistory.di

import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.Balance.TransferHistory.HistoryListAdapter
import ca.norroren.mobile.Views.Balance.TransferHistory.TransferHistoryActivity
import ca.norroren.mobile.Views.Balance.TransferHistory.TransferHistoryPresenter
import ca.norroren.mobile.Views.Balance.TransferHistory.TransferHistoryPresenterInterface
import dagger.Module
import dagger.Provides

@TransferHistoryScope
@Module
class TransferHistoryModule {
    val activity: TransferHistoryActivity

    constructor(activity: TransferHistoryActivity) {
        this.activity = activity
    }

    @TransferHistoryScope
    @Provides
    fun activity(): TransferHistoryActivity {
        return activity
    }

    @TransferHistoryScope
    @Provides
    fun presenter(activity: TransferHistoryActivity, api: APIs): TransferHistoryPresenterInterface{
        return TransferHistoryPresenter(mView = activity, mApi = api)
    }

    @TransferHistoryScope
    @Provides
    fun adapter(activity: TransferHistoryActivity, formatManager: FormatManager): HistoryListAdapter {
        return HistoryListAdapter(mContext = activity, mFormatManager = formatManager)
    }
}
