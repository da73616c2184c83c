/*
 * Dagger component that injects the two Firebase services, taking its bindings from the
 * application component it depends on.
 */
package ca.norroren.mobile.Support.FCMSupport.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Support.FCMSupport.MyFirebaseInstanceIDService
import ca.norroren.mobile.Support.FCMSupport.MyFirebaseMessagingService

import dagger.Component

@FirebaseIDScope
@Component(dependencies = [PiggyApplicationComponent::class])
interface FIrebaseIDComponent {

    fun inject(service: MyFirebaseInstanceIDService)
    fun inject(service: MyFirebaseMessagingService)

}
