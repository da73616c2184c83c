/*
 * Supplies the child-settings bindings: the activity given to the constructor, and a presenter
 * built from that activity and the APIs instance. Each binding is created once per
 * ChildSettingScope component.
 */
package ca.norroren.mobile.Views.Settings.ChildSetting.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.Settings.ChildSetting.ChildSettingActivity
import ca.norroren.mobile.Views.Settings.ChildSetting.ChildSettingActivityInterface
import ca.norroren.mobile.Views.Settings.ChildSetting.ChildSettingPresenter
import ca.norroren.mobile.Views.Settings.ChildSetting.ChildSettingPresenterInterface

import dagger.Module
import dagger.Provides

@ChildSettingScope
@Module
class ChildSettingModule(val activity: ChildSettingActivity) {

    @Provides
    @ChildSettingScope
    fun activity(): ChildSettingActivity {
        return activity
    }

    @Provides
    @ChildSettingScope
    fun presenter(activity:ChildSettingActivity, api:APIs):ChildSettingPresenterInterface{
        // The activity must implement ChildSettingActivityInterface, or this cast throws when the
        // presenter is first requested.
        return ChildSettingPresenter(activity as ChildSettingActivityInterface, api)
    }
}
