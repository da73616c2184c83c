/*
 * Declares the Dagger component that injects MyChildrenFragment using MyChildrenModule plus the
 * bindings exposed by the application component it depends on.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.MyChildrenFragment

import dagger.Component

@MyChildrenScope
@Component(
        dependencies = [PiggyApplicationComponent::class],
        modules = [MyChildrenModule::class]
)
interface MyChildrenComponent {
    fun inject(fragment: MyChildrenFragment)
}
