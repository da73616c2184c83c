/*
 * Supplies the swipe-game activity and its presenter to Dagger, with each binding created once per
 * SwipeGameScope component.
 */
package ca.norroren.mobile.Views.SwipeGame.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.SwipeGame.SwipeGameActivity
import ca.norroren.mobile.Views.SwipeGame.SwipeGameActivityInterface
import ca.norroren.mobile.Views.SwipeGame.SwipeGamePresenter
import ca.norroren.mobile.Views.SwipeGame.SwipeGamePresenterInterface

import dagger.Module
import dagger.Provides

@SwipeGameScope
@Module
class SwipeGameModule(val activity: SwipeGameActivity) {
    @SwipeGameScope
    @Provides
    fun activity(): SwipeGameActivity = activity;

    @SwipeGameScope
    @Provides
    fun presenter(activity: SwipeGameActivity, api: APIs): SwipeGamePresenterInterface{
        // The cast makes the activity the presenter's view and throws at runtime if the activity
        // does not implement SwipeGameActivityInterface.
        return SwipeGamePresenter(activity as SwipeGameActivityInterface, api);
    }
}
