/*
 * Dagger scope annotation that ties objects to one UpdateAllowanceComponent instance.
 */
package ca.norroren.mobile.Views.ActivityUpdateAllowance.Fragments.di

import javax.inject.Scope

@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class UpdateAllowanceScope{
}
