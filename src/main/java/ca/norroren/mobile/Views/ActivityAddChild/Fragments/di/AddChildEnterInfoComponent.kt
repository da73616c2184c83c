/*
 * Dagger component for the child-info fragment: it combines AddChildEnterInfoModule with bindings
 * from the application component to fill the fragment's injected fields.
 */
package ca.norroren.mobile.Views.ActivityAddChild.Fragments.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.ActivityAddChild.Fragments.AddChildEnterInfoFragment
import dagger.Component

@AddChildEnterInfoScope
@Component(dependencies = arrayOf(PiggyApplicationComponent::class),
        modules = arrayOf(AddChildEnterInfoModule::class))
interface AddChildEnterInfoComponent {

    fun inject(fragment: AddChildEnterInfoFragment)
}
