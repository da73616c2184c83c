/*
 * Dagger component that injects AddChildActivity using bindings from the application component,
 * under AddChildScope.
 */
package ca.norroren.mobile.Views.ActivityAddChild.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.ActivityAddChild.AddChildActivity
import dagger.Component

@AddChildScope
@Component(dependencies = arrayOf(PiggyApplicationComponent::class))
interface AddChildComponent {

    fun inject(addChildActivity: AddChildActivity)

}
