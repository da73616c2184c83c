/*
 * Dagger scope annotation, kept at runtime, marking FIrebaseIDComponent's scoped bindings.
 */
package ca.norroren.mobile.Support.FCMSupport.di

import java.lang.annotation.Documented

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME) @Documented
annotation class FirebaseIDScope
