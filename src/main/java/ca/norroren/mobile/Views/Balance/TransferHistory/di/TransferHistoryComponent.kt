/*
 * Dagger component for the transfer-history screen. It takes application-wide bindings from the
 * application component and screen bindings from the module, then injects them into the activity.
 */
package ca.norroren.mobile.Views.Balance.TransferHistory.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Balance.TransferHistory.TransferHistoryActivity
import dagger.Component

@TransferHistoryScope
@Component(
        dependencies = arrayOf(PiggyApplicationComponent::class),
        modules = arrayOf(TransferHistoryModule::class)
)
interface TransferHistoryComponent {
    fun inject(activity: TransferHistoryActivity)
}
