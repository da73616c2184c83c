/*
 * Dagger scope shared by CodeComponent and CodeModule, so each component keeps one activity and
 * presenter.
 */
package ca.norroren.mobile.Views.Village.Code.di

import java.lang.annotation.Documented
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import javax.inject.Scope

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Scope
annotation class CodeScope
