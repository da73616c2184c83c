/*
 * View side of the children screen, which the presenter fills with the fetched list.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children

interface MyChildrenFragmentInterface {
    fun updateChildren(children: List<Children.Child>)

}
