/*
 * Dagger scope giving one instance per MenuComponent to bindings annotated with it.
 */
package ca.norroren.mobile.Views.Menu.di

import java.lang.annotation.Documented
import javax.inject.Scope

@Documented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class MenuScope
