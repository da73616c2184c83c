/*
 * Dagger component in the menu scope that injects MenuActivity, using MenuModule and bindings
 * exported by the application component.
 */
package ca.norroren.mobile.Views.Menu.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Menu.MenuActivity
import dagger.Component

@MenuScope
@Component(dependencies = arrayOf(PiggyApplicationComponent::class),
        modules = arrayOf(MenuModule::class))
interface MenuComponent{

    fun inject(activity: MenuActivity)

}
