/*
 * Dagger scope tying bindings to one chore list fragment component.
 */
package ca.norroren.mobile.Views.ActivityChoreList.Fragments.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ChoreListScope
