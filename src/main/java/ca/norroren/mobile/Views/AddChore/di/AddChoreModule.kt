/*
 * Binds the add-chore screen's pieces from the activity passed in: the activity as its view
 * interface, a presenter built from that view and an APIs instance, and the activity's support
 * FragmentManager. Each is kept once per AddChoreScope component.
 */
package ca.norroren.mobile.Views.AddChore.di

import android.support.v4.app.FragmentManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.AddChore.AddChoreActivity
import ca.norroren.mobile.Views.AddChore.AddChoreActivityInterface
import ca.norroren.mobile.Views.AddChore.AddChorePresenter
import ca.norroren.mobile.Views.AddChore.AddChorePresenterInterface
import dagger.Module
import dagger.Provides

@Module
class AddChoreModule(val activity: AddChoreActivity) {

    @AddChoreScope
    @Provides
    fun activity() : AddChoreActivityInterface {
        return activity
    }

    @AddChoreScope
    @Provides
    fun getPresenter(mView: AddChoreActivityInterface, mAPI: APIs) : AddChorePresenterInterface {
        return AddChorePresenter(mView, mAPI)
    }

    @AddChoreScope
    @Provides
    fun getFragmentManager() : FragmentManager? {
        return activity.supportFragmentManager
    }
}
