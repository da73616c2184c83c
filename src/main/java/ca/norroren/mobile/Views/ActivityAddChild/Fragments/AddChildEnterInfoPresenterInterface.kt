package ca.norroren.mobile.Views.ActivityAddChild.Fragments

/**
 * Actions the add-child view asks of its presenter: loading relationship choices and creating a
 * child with an optional photo.
 */
interface AddChildEnterInfoPresenterInterface {
    fun getRelationsip()
    fun createChild(firstname: String, lastname: String, gender: Int, locale: String?, timezone: String?, birthday: String?, relationship: CharSequence?, imagePath:String?)
}
