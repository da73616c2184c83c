/*
 * Dagger component that injects ChoreManagerActivity. It combines ChoreManagerModule bindings with
 * those exposed by the application component it depends on.
 */
package ca.norroren.mobile.Views.ActivityChoreManager.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.ActivityChoreManager.ChoreManagerActivity

import dagger.Component

@ChoreManagerScope
@Component(modules = [ChoreManagerModule::class], dependencies = [PiggyApplicationComponent::class])
interface ChoreManagerComponent {

    fun inject(activity: ChoreManagerActivity)

}
