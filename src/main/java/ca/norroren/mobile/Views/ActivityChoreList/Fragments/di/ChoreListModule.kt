/*
 * Builds the chore list fragment's dependencies around the fragment instance the module is
 * constructed with. The presenter and the adapter both receive that fragment, and each scoped
 * binding yields one instance per component.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments.di

import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.TextManager
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListAdapter
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListFragment
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListFragmentPresenter
import ca.norroren.mobile.Views.ActivityChoreList.Fragments.ChoreListFragmentPresenterInterface

import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

@Module
@ChoreListScope
class ChoreListModule(val fragment: ChoreListFragment) {

    @Provides
    @ChoreListScope
    fun fragment(): ChoreListFragment {
        return this.fragment
    }

    @Provides
    @ChoreListScope
    fun presenter(fragment: ChoreListFragment,api: APIs, formatManager: FormatManager) : ChoreListFragmentPresenterInterface{
        // The API client and format manager are not provided here, so they come from the
        // application component.
        return ChoreListFragmentPresenter(fragment,api,formatManager)
    }

    @Provides
    @ChoreListScope
    fun textManager(fragment: ChoreListFragment): TextManager{
        // The fragment must be attached when the text manager or adapter is created, because its
        // context is dereferenced with !!.
        return TextManager(fragment.context!!)
    }

    @Provides
    @ChoreListScope
    fun adapter(fragment: ChoreListFragment, picasso: Picasso,formatManager: FormatManager) : ChoreListAdapter{
        return ChoreListAdapter(
                fragment.context!!,
                picasso,
                fragment,
                formatManager)
    }

}
