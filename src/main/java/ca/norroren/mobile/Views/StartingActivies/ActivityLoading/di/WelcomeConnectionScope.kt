/*
 * Scope for bindings kept once per welcome connection component instance.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di

import java.lang.annotation.Documented

import javax.inject.Scope

@Scope
@Documented
@Retention(AnnotationRetention.RUNTIME)
annotation class WelcomeConnectionScope
