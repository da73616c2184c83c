/*
 * Lets the fragment ask for a reload without knowing how children are fetched.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren

interface MyChildrenPresenterInterface {

    fun getChildren()

}
