/*
 * Dagger scope for bindings held once per add-child component instance.
 */
package ca.norroren.mobile.Views.ActivityAddChild.di

import javax.inject.Scope

@MustBeDocumented
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class AddChildScope
