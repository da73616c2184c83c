/*
 * Dagger scope that keeps one activity and presenter binding per parent-settings component.
 */
package ca.norroren.mobile.Views.Settings.ParentSetting.di

import javax.inject.Scope

@Scope
@MustBeDocumented
annotation class ParentSettingScope
