/*
 * Dagger scope tying bindings to one chore list activity component.
 */
package ca.norroren.mobile.Views.ActivityChoreList.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ChoreListActivityScope
