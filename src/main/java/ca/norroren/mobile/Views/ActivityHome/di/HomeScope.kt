package ca.norroren.mobile.Views.ActivityHome.di

import javax.inject.Scope

/**
 * <h1>Home Scope</h1>
 *
 * <p>
 *     Scope component which dictates the scope for which the HomeActivity can inject dependencies
 * </p>
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class HomeScope
