/*
 * Dagger module binding the education main activity, its presenter and its adapter within
 * EducationMainScope; it holds the activity it was built with, and the presenter and adapter both
 * receive that activity through EducationMainActivityInterface.
 */
package ca.norroren.mobile.Views.Education.EducationMain.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainActivity
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainActivityInterface
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainAdapter
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainPresenter
import ca.norroren.mobile.Views.Education.EducationMain.EducationMainPresenterInterface

import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

@EducationMainScope
@Module
class EducationMainModule(val activity: EducationMainActivity){

    /**
     * Supplies the activity passed to the constructor, so the other providers can ask for it as a
     * parameter.
     */
    @EducationMainScope
    @Provides
    fun activity(): EducationMainActivity{
        return activity
    }

    @EducationMainScope
    @Provides
    fun presenter(activity: EducationMainActivity, api: APIs): EducationMainPresenterInterface{
        // APIs comes from the parent application component; the cast lets the presenter see only
        // the activity's interface methods.
        return(EducationMainPresenter(activity as EducationMainActivityInterface, api))
    }

    @EducationMainScope
    @Provides
    fun adapter(picasso: Picasso, activity: EducationMainActivity): EducationMainAdapter{
        // Picasso is also supplied by the application component and is handed to the adapter with
        // the activity.
        return(EducationMainAdapter(picasso, activity as EducationMainActivityInterface))
    }
}
