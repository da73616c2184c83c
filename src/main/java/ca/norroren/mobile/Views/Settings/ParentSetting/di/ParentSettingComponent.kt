/*
 * Declares the Dagger component that injects ParentSettingActivity under ParentSettingScope,
 * taking shared bindings such as APIs from PiggyApplicationComponent.
 */
package ca.norroren.mobile.Views.Settings.ParentSetting.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Settings.ParentSetting.ParentSettingActivity

import dagger.Component

@ParentSettingScope
@Component(modules = [ParentSettingModule::class], dependencies = [PiggyApplicationComponent::class])
interface ParentSettingComponent {
    fun inject(activity: ParentSettingActivity)
}
