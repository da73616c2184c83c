/*
 * Scope annotation that limits bindings to one instance per ChoreManagerComponent.
 */
package ca.norroren.mobile.Views.ActivityChoreManager.di

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ChoreManagerScope
