/*
 * Dagger component that injects the loading activity. LoadingModule supplies the presenter, and
 * bindings it lacks, such as APIs, come from the application component.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.LoadingActivity

import dagger.Component

@LoadingScope
@Component(dependencies = [(PiggyApplicationComponent::class)], modules = [(LoadingModule::class)])
interface LoadingComponent {

    fun inject(activity: LoadingActivity)

}
