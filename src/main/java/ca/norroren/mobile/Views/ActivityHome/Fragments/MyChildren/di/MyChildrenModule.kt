/*
 * Supplies the My Children screen's dependencies to its Dagger component: the fragment passed in
 * at construction, a presenter bound to that same fragment, and an adapter built from the
 * fragment's context. The APIs, Picasso and FormatManager inputs are not provided by this module.
 * Each provider carries the scope, so one instance lives per component.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.di

import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.MyChildrenAdapter
import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.MyChildrenFragment
import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.MyChildrenPresenter
import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.MyChildrenPresenterInterface

import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

/**
 * <h1>My Children Module</h1>
 *
 * <p>
 *     The methods/objects which are responsible for dependency injection
 * </p>
 */
@MyChildrenScope
@Module
class MyChildrenModule (val fragment: MyChildrenFragment)
{
    @MyChildrenScope
    @Provides
    fun fragment(): MyChildrenFragment {
        return fragment
    }

    @MyChildrenScope
    @Provides
    fun presenter(fragment: MyChildrenFragment, api: APIs): MyChildrenPresenterInterface {
        return MyChildrenPresenter(fragment, api)
    }

    @MyChildrenScope
    @Provides
    fun adapter(context: MyChildrenFragment, picasso: Picasso, formatManager: FormatManager): MyChildrenAdapter {
        // Reads the fragment's context when the adapter is first requested; that context is null
        // if the fragment is not yet attached.
        return MyChildrenAdapter(
                context.context,
                picasso,
                formatManager
        )
    }

}
