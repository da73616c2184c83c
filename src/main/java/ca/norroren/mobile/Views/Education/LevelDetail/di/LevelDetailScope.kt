package ca.norroren.mobile.Views.Education.LevelDetail.di

import javax.inject.Scope

/**
 * Dagger [Scope] for the level detail screen.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LevelDetailScope
