/*
 * Dagger module that keeps the activity it is built with and provides that same instance within
 * AddCalendarScope.
 */
package ca.norroren.mobile.Views.AddCalendar.di

import ca.norroren.mobile.Views.AddCalendar.AddCalendarActivity

import dagger.Module
import dagger.Provides

@AddCalendarScope
@Module
class AddCalendarModule(val activity: AddCalendarActivity) {

    @Provides
    @AddCalendarScope
    fun activity(): AddCalendarActivity {
        return activity
    }
}
