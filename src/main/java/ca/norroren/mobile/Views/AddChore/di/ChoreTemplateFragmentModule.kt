/*
 * Holds a ChoreTemplatesFragment passed at construction and returns it unchanged from frag().
 */
package ca.norroren.mobile.Views.AddChore.di

import ca.norroren.mobile.Views.AddChore.Fragments.ChoreTemplatesFragment
import dagger.Module

@AddChoreScope
@Module
class ChoreTemplateFragmentModule(val frag: ChoreTemplatesFragment) {

    fun frag() : ChoreTemplatesFragment {
        return frag;
    }
}
