/*
 * Supplies the parent-settings bindings: the activity given to the constructor, and a presenter
 * built from that activity and the APIs instance. Each binding is created once per
 * ParentSettingScope component.
 */
package ca.norroren.mobile.Views.Settings.ParentSetting.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.Settings.ParentSetting.ParentSettingActivity
import ca.norroren.mobile.Views.Settings.ParentSetting.ParentSettingActivityInterface
import ca.norroren.mobile.Views.Settings.ParentSetting.ParentSettingPresenter
import ca.norroren.mobile.Views.Settings.ParentSetting.ParentSettingPresenterInterface

import dagger.Module
import dagger.Provides

@ParentSettingScope
@Module
class ParentSettingModule(val activity: ParentSettingActivity) {

    @Provides
    @ParentSettingScope
    fun activity(): ParentSettingActivity {
        return activity
    }

    @Provides
    @ParentSettingScope
    fun presenter(activity:ParentSettingActivity, api:APIs):ParentSettingPresenterInterface{
        // The activity must implement ParentSettingActivityInterface, or this cast throws when the
        // presenter is first requested.
        return ParentSettingPresenter(activity as ParentSettingActivityInterface, api)
    }
}
