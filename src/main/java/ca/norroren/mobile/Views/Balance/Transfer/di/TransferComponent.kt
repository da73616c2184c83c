/*
 * Dagger component in the transfer scope that takes bindings from the application component plus
 * TransferModule and injects a TransferActivity.
 */
package ca.norroren.mobile.Views.Balance.Transfer.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Balance.Transfer.TransferActivity
import dagger.Component

@TransferScope
@Component(dependencies = [PiggyApplicationComponent::class],modules = [TransferModule::class])
interface TransferComponent {
    fun inject(activity: TransferActivity)
}
