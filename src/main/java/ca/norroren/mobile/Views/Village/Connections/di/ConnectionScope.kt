/*
 * Scope annotation so Connections bindings live as long as one ConnectionComponent.
 */
package ca.norroren.mobile.Views.Village.Connections.di

import java.lang.annotation.Documented
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import javax.inject.Scope

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
annotation class ConnectionScope
