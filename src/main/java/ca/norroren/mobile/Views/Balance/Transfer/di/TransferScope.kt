/*
 * Scope annotation that keeps a binding to a single instance per TransferComponent.
 */
package ca.norroren.mobile.Views.Balance.Transfer.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class TransferScope
