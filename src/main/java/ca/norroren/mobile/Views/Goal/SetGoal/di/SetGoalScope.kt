/*
 * Scope marking bindings that live once per goal-screen component.
 */
package ca.norroren.mobile.Views.Goal.SetGoal.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class SetGoalScope
