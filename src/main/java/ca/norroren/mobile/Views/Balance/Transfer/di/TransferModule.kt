/*
 * Supplies the transfer screen's objects to Dagger, each kept as one instance per TransferScope
 * component: the activity, a presenter built from it and the API client, a TextManager on the
 * activity, and an account pop-up that combines these with the given parent view. APIs and
 * FormatManager are not provided here, so the component takes them from PiggyApplicationComponent.
 */
package ca.norroren.mobile.Views.Balance.Transfer.di

import android.view.View
import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.TextManager
import ca.norroren.mobile.Views.Balance.Transfer.PopUpAccountList
import ca.norroren.mobile.Views.Balance.Transfer.TransferActivity
import ca.norroren.mobile.Views.Balance.Transfer.TransferActivityInterface
import ca.norroren.mobile.Views.Balance.Transfer.TransferPresenter
import ca.norroren.mobile.Views.Balance.Transfer.TransferPresenterInterface
import dagger.Module
import dagger.Provides

@TransferScope
@Module
class TransferModule(val activity: TransferActivity, val parentView: View) {

    @Provides
    @TransferScope
    fun activity() = activity

    @Provides
    @TransferScope
    fun presenter(
            activity: TransferActivity,
            api: APIs
    ): TransferPresenterInterface {
        // The cast requires TransferActivity to implement TransferActivityInterface, otherwise
        // asking for the presenter throws ClassCastException.
        return TransferPresenter(activity as TransferActivityInterface, api)
    }

    @Provides
    @TransferScope
    fun getTextManager(activity: TransferActivity):TextManager{
        return TextManager(activity)
    }

    @Provides
    @TransferScope
    fun popUpWindow(activity: TransferActivity,
                    mFormatManager: FormatManager,
                    textManager: TextManager):PopUpAccountList{
        return PopUpAccountList(activity,parentView,mFormatManager,textManager)
    }
}
