/*
 * Dagger scope tying cached bindings to one AllowanceMainComponent instance.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceMain.di

import java.lang.annotation.Documented
import javax.inject.Scope

@Scope
@Documented
@Retention(AnnotationRetention.RUNTIME)
annotation class AllowanceMainScope
