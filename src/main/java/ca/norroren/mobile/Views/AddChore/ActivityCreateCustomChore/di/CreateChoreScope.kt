package ca.norroren.mobile.Views.AddChore.ActivityCreateCustomChore.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * A scoping annotation to permit objects constrained to the same lifetime of the
 * Activity[android.app.Activity] to be scoped to the Activity.
 */
@MustBeDocumented
@Scope
@Retention(RUNTIME)
annotation class CreateChoreScope
