/*
 * The view operations the add-child presenter calls: showing relationship labels, reporting
 * whether child creation succeeded or failed, hiding progress and re-enabling the button.
 */
package ca.norroren.mobile.Views.ActivityAddChild.Fragments

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.AddChild
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Relationship.Relationship

interface AddChildEnterInfoFragmentInterface {
    fun setupRelationshipLabels(result: Relationship.Result?)
    fun createChildFail()
    fun createChildSuccess(result: AddChild.Result)
    fun dismissProgress()
    fun reEnableButton()
}
