/*
 * Supplies the enter-info fragment passed in at construction, and builds its presenter from that
 * fragment and an APIs instance. Both bindings carry the scope annotation, so one component
 * instance hands out a single presenter however often it is requested.
 */
package ca.norroren.mobile.Views.ActivityAddChild.Fragments.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.ActivityAddChild.Fragments.AddChildEnterInfoFragment
import ca.norroren.mobile.Views.ActivityAddChild.Fragments.AddChildEnterInfoPresenter
import ca.norroren.mobile.Views.ActivityAddChild.Fragments.AddChildEnterInfoPresenterInterface
import dagger.Module
import dagger.Provides

@AddChildEnterInfoScope
@Module
class AddChildEnterInfoModule(val fragment: AddChildEnterInfoFragment) {

    @AddChildEnterInfoScope
    @Provides
    fun fragment(): AddChildEnterInfoFragment {
        return this.fragment
    }

    @AddChildEnterInfoScope
    @Provides
    fun presenter(fragment: AddChildEnterInfoFragment, api : APIs): AddChildEnterInfoPresenterInterface {
        return AddChildEnterInfoPresenter(fragment,api)
    }
}
