/*
 * Presenter contract for the child settings screen. It covers saving profile fields with an
 * optional avatar, loading relationship choices, and deleting a child or its piggy.
 */
package ca.norroren.mobile.Views.Settings.ChildSetting

interface ChildSettingPresenterInterface {
    fun saveChild(childUid: String,
                  firstname: String,
                  lastname: String,
                  gender: Int,
                  locale: String?,
                  timezone: String?,
                  birthday: String?,
                  relationship: CharSequence?,
                  mImagePath: String?)

    fun getRelationsip()
    fun deletePiggy(childUid: String)
    fun removeChild(mChildUid: String)
}
