/*
 * Contract for starting a profile save; in ParentSettingPresenter a null imagePath skips the
 * avatar upload.
 */
package ca.norroren.mobile.Views.Settings.ParentSetting

interface ParentSettingPresenterInterface{
    fun saveProfile(firstName:String, lastName: String, email: String, locale: String?, timezone: String?, imagePath:String?, countryCode: String?)
}
