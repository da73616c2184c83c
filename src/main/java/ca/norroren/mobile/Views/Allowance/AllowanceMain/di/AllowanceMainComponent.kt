/*
 * Declares the Dagger component for the allowance main screen, which combines AllowanceMainModule
 * with the application component's bindings to inject AllowanceMainActivity.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Allowance.AllowanceMain.AllowanceMainActivity
import dagger.Component

@AllowanceMainScope
@Component(modules = [AllowanceMainModule::class], dependencies = [PiggyApplicationComponent::class])
interface AllowanceMainComponent
{
    fun inject(activity: AllowanceMainActivity)
}
