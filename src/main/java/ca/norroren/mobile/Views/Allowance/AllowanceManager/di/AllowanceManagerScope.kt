/*
 * Dagger scope: scoped bindings live exactly as long as their component instance.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceManager.di

import javax.inject.Scope

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class AllowanceManagerScope
