/*
 * Scope annotation: bindings marked with it are shared within one transfer-history component.
 */
package ca.norroren.mobile.Views.Balance.TransferHistory.di

import javax.inject.Scope

@MustBeDocumented
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class TransferHistoryScope
