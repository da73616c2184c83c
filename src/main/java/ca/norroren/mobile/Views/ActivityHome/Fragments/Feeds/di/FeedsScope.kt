/*
 * Dagger scope that ties feeds bindings to the lifetime of one FeedsComponent.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.di

import java.lang.annotation.Documented
import javax.inject.Scope

@Documented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeedsScope
