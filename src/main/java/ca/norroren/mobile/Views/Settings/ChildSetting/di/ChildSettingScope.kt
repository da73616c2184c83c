/*
 * Dagger scope that keeps one activity and presenter binding per child-settings component.
 */
package ca.norroren.mobile.Views.Settings.ChildSetting.di

import javax.inject.Scope

@Scope
@MustBeDocumented
annotation class ChildSettingScope
