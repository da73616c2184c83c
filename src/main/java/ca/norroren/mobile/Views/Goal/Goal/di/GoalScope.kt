/*
 * Dagger scope annotation, kept at runtime, so each GoalComponent holds one instance of each
 * GoalModule binding.
 */
package ca.norroren.mobile.Views.Goal.Goal.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class GoalScope
