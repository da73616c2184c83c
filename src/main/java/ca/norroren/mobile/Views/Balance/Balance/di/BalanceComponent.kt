/*
 * Dagger component that builds the balance screen's graph from BalanceModule plus
 * PiggyApplicationComponent and fills BalanceActivity's injected fields.
 */
package ca.norroren.mobile.Views.Balance.Balance.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Balance.Balance.BalanceActivity
import dagger.Component

@BalanceScope
@Component(dependencies = [PiggyApplicationComponent::class],
        modules = [BalanceModule::class])

interface BalanceComponent {
    fun inject(activity: BalanceActivity)
}
