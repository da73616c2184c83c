/*
 * Supplies the level detail screen's activity, presenter and adapter to its Dagger component. Each
 * binding is scoped, so one instance is shared for the life of the component.
 */
package ca.norroren.mobile.Views.Education.LevelDetail.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.Education.LevelDetail.LevelDetailActivity
import ca.norroren.mobile.Views.Education.LevelDetail.LevelDetailAdapter
import ca.norroren.mobile.Views.Education.LevelDetail.LevelDetailPresenter
import ca.norroren.mobile.Views.Education.LevelDetail.LevelDetailPresenterInterface

import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides

@LevelDetailScope
@Module
class LevelDetailModule(val activity: LevelDetailActivity) {

    @LevelDetailScope
    @Provides
    fun activity(): LevelDetailActivity = activity

    @LevelDetailScope
    @Provides
    fun presenter(activity: LevelDetailActivity, api: APIs): LevelDetailPresenterInterface {
        return LevelDetailPresenter(activity, api)
    }

    @LevelDetailScope
    @Provides
    fun adapter(picasso: Picasso): LevelDetailAdapter {
        return LevelDetailAdapter(picasso)
    }
}
