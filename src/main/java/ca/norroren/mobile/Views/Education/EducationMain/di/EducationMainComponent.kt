/*
 * Dagger component for the education main screen; it borrows application bindings from
 * PiggyApplicationComponent and fills an EducationMainActivity's injected fields.
 */
package ca.norroren.mobile.Views.Education.EducationMain.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainActivity

import dagger.Component

@EducationMainScope
@Component(dependencies = [PiggyApplicationComponent::class],
        modules = [(EducationMainModule::class)])
interface EducationMainComponent {
    fun inject(activity: EducationMainActivity)
}
