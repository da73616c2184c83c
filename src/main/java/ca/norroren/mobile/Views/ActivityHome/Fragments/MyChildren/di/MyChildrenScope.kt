package ca.norroren.mobile.Views.ActivityHome.Fragments.MyChildren.di

import javax.inject.Scope

/**
 * <h1>My Children Scope</h1>
 *
 * <p>
 *     The overall scope of what My Children can use while performing dependency injections
 * </p>
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class MyChildrenScope
