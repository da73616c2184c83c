package ca.norroren.mobile.Views.AddChore.di

import javax.inject.Scope

/**
 * Scope for AddChoreActivity
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AddChoreScope
