/*
 * Scope annotation under which quick spend bindings are kept once per component.
 */
package ca.norroren.mobile.Views.Quick.QuickSpend.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class QuickSpendScope
