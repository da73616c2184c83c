/*
 * Scope annotation tying pairing-code bindings to one component instance.
 */
package ca.norroren.mobile.Views.PairPiggy.PiggyCode.di

import java.lang.annotation.Documented

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@Documented
annotation class PairPiggyCodeScope
