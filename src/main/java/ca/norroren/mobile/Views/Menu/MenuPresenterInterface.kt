/*
 * Requests the menu activity makes; each answers through MenuActivityInterface.
 */
package ca.norroren.mobile.Views.Menu

interface MenuPresenterInterface {

    fun fetchProfile()
    fun deleteNotification()
    fun getShareLink()

}
