/*
 * Runtime-retained Dagger scope that ties bindings to one swipe-game component.
 */
package ca.norroren.mobile.Views.SwipeGame.di

import java.lang.annotation.Documented

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@Documented
annotation class SwipeGameScope
