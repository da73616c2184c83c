/*
 * Dagger scope that ties the education main bindings to one component instance.
 */
package ca.norroren.mobile.Views.Education.EducationMain.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EducationMainScope {
}
