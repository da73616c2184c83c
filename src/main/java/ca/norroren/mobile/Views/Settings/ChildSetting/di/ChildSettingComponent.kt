/*
 * Declares the Dagger component that injects ChildSettingActivity under ChildSettingScope, taking
 * shared bindings such as APIs from PiggyApplicationComponent.
 */
package ca.norroren.mobile.Views.Settings.ChildSetting.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Settings.ChildSetting.ChildSettingActivity

import dagger.Component

@ChildSettingScope
@Component(modules = [ChildSettingModule::class], dependencies = [PiggyApplicationComponent::class])
interface ChildSettingComponent {
    fun inject(activity: ChildSettingActivity)
}
