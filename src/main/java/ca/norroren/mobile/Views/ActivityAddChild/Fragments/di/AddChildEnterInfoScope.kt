/*
 * Dagger scope: bindings marked with it are created once per enter-info component.
 */
package ca.norroren.mobile.Views.ActivityAddChild.Fragments.di

import javax.inject.Scope

@MustBeDocumented
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class AddChildEnterInfoScope
