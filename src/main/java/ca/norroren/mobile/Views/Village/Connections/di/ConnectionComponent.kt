/*
 * Dagger component that injects ConnectionFragment from ConnectionModule plus the bindings
 * PiggyApplicationComponent exposes, all under ConnectionScope.
 */
package ca.norroren.mobile.Views.Village.Connections.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Village.Connections.ConnectionFragment
import dagger.Component

@ConnectionScope
@Component(dependencies = arrayOf(PiggyApplicationComponent::class), modules = arrayOf(ConnectionModule::class))
interface ConnectionComponent {
    fun inject (frag : ConnectionFragment)
}
