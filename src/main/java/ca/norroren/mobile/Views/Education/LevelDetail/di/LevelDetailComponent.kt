/*
 * Dagger component for the level detail screen that takes bindings from the application component
 * and LevelDetailModule. Its inject method fills the activity's injected fields within
 * LevelDetailScope.
 */
package ca.norroren.mobile.Views.Education.LevelDetail.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Education.LevelDetail.LevelDetailActivity

import dagger.Component

@LevelDetailScope
@Component(dependencies = arrayOf(PiggyApplicationComponent::class), modules = arrayOf(LevelDetailModule::class))
interface LevelDetailComponent {
    fun inject(activity: LevelDetailActivity)
}
