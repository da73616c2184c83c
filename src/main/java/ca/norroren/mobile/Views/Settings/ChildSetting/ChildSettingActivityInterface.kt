/*
 * View side of the child settings screen. Through it, the presenter reports save, relationship
 * lookup and deletion outcomes, and asks the screen to hide its progress indicator.
 */
package ca.norroren.mobile.Views.Settings.ChildSetting

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.AddChild
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Relationship.Relationship

interface ChildSettingActivityInterface{
    fun updateFinished(result: AddChild.Result?)
    fun setupRelationshipLabels(result: Relationship.Result?)
    fun childDeleteFail()
    fun childDeleted()
    fun piggyDeleted()
    fun dismissProgress()
}
