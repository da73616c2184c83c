/*
 * Dagger component in AllocationManagerScope that injects AllocationManagerActivity from
 * AllocationManagerModule and the application-level bindings, such as the APIs service.
 */
package ca.norroren.mobile.Views.Allowance.Allocation.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Allowance.Allocation.AllocationManagerActivity
import dagger.Component

@AllocationManagerScope
@Component(dependencies = [PiggyApplicationComponent::class], modules = [AllocationManagerModule::class])
interface AllocationManagerComponent {

    fun inject(activity: AllocationManagerActivity)

}
