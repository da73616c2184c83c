/*
 * Scope annotation so Village bindings yield one instance per built VillageComponent.
 */
package ca.norroren.mobile.Views.Village.di

import java.lang.annotation.Documented
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import javax.inject.Scope

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
annotation class VillageScope
