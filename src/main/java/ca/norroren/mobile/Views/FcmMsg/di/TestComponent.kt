/*
 * Dagger component that takes its bindings from PiggyApplicationComponent and injects
 * FcmMsgActivity's fields under TestScope.
 */
package ca.norroren.mobile.Views.FcmMsg.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.FcmMsg.FcmMsgActivity
import dagger.Component

@TestScope
@Component(dependencies = arrayOf(PiggyApplicationComponent::class))
interface TestComponent {
    fun inject(activity: FcmMsgActivity)
}
