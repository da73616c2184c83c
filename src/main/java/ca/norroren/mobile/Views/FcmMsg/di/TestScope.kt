/*
 * Dagger scope annotation, kept at runtime, that ties bindings to TestComponent's lifetime.
 */
package ca.norroren.mobile.Views.FcmMsg.di

import java.lang.annotation.Documented
import javax.inject.Scope

@Scope
@Documented
@Retention(AnnotationRetention.RUNTIME)
annotation class TestScope
