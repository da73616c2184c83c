/*
 * Callbacks the menu presenter uses to hand its results back to the activity.
 */
package ca.norroren.mobile.Views.Menu

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.User.Profile

interface MenuActivityInterface {

    fun shareApp(url: String?)
    fun updateProfile(result: Profile.Result?)
    fun pushTokenDeleted()
}
