/*
 * Dagger scope tying balance-screen objects to one BalanceComponent's lifetime.
 */
package ca.norroren.mobile.Views.Balance.Balance.di

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BalanceScope
