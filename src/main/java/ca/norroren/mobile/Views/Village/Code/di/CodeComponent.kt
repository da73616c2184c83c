/*
 * Declares the Dagger component, scoped to CodeScope, that injects CodeActivity using bindings
 * from CodeModule and from PiggyApplicationComponent.
 */
package ca.norroren.mobile.Views.Village.Code.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Village.Code.CodeActivity
import dagger.Component

@CodeScope
@Component(dependencies = arrayOf(PiggyApplicationComponent::class),
        modules = arrayOf(CodeModule::class))
interface CodeComponent {

    fun inject(activity: CodeActivity)

}
