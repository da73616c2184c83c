/*
 * Dagger scope annotation that limits allocation-screen bindings to one instance per component.
 */
package ca.norroren.mobile.Views.Allowance.Allocation.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@MustBeDocumented
@Retention(RUNTIME)
annotation class AllocationManagerScope
