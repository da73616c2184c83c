/*
 * Callbacks the parent-settings presenter invokes on the main thread when a profile save ends.
 */
package ca.norroren.mobile.Views.Settings.ParentSetting

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.User.Profile

interface ParentSettingActivityInterface{
    fun dismissProgress()
    fun profileSaved(profile: Profile.Result?)
}
