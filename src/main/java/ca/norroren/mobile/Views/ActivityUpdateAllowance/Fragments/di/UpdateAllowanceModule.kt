/*
 * Dagger module that gives the fragment it was built with to the graph and creates the presenter
 * from that fragment and APIs. Because the module does not provide APIs, PiggyApplicationComponent
 * must expose it.
 */
package ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.UpdateAllowanceFragment
import ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.UpdateAllowanceFragmentInterface
import ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.UpdateAllowancePresenter
import ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.UpdateAllowancePresenterInterface
import dagger.Module
import dagger.Provides

@UpdateAllowanceScope
@Module
class UpdateAllowanceModule (val fragment: UpdateAllowanceFragment){

    @UpdateAllowanceScope
    @Provides
    fun fragment() = fragment

    /**
     * Scoped, so each component instance creates at most one presenter and hands the same one to
     * every injection.
     */
    @UpdateAllowanceScope
    @Provides
    fun presenter(fragment: UpdateAllowanceFragment, api: APIs): UpdateAllowancePresenterInterface =
            UpdateAllowancePresenter(fragment, api)
}
