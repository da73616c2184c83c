/*
 * Dagger component, living in AllowanceManagerScope, that combines AllowanceManagerModule with
 * PiggyApplicationComponent's exposed bindings to inject an AllowanceManagerActivity.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceManager.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Allowance.AllowanceManager.AllowanceManagerActivity
import dagger.Component

/**
 * Makes all modules available to AllowanceManagerActivity
 */
@AllowanceManagerScope
@Component(dependencies = [PiggyApplicationComponent::class], modules = [AllowanceManagerModule::class])
interface AllowanceManagerComponent {
    /**
     * Fills the activity's injected fields from this component's graph.
     */
    fun inject(activity: AllowanceManagerActivity)
}
