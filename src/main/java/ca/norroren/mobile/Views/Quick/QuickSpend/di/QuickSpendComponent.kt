/*
 * Dagger component that injects the quick spend activity, using QuickSpendModule and the bindings
 * exposed by PiggyApplicationComponent.
 */
package ca.norroren.mobile.Views.Quick.QuickSpend.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Quick.QuickSpend.QuickSpendActivity
import dagger.Component

@QuickSpendScope
@Component(modules = [QuickSpendModule::class], dependencies = [PiggyApplicationComponent::class])
interface QuickSpendComponent {
    fun inject(activity: QuickSpendActivity)
}
