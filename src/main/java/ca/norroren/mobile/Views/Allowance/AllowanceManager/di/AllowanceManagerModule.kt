/*
 * Dagger module built around a single AllowanceManagerActivity instance. It hands that activity to
 * the graph and uses it to build the presenter and a TextManager. The presenter also receives APIs
 * and FormatManager from the rest of the graph. Each binding is cached once per
 * AllowanceManagerScope component.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceManager.di

import ca.norroren.mobile.Support.FormatManager
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.TextManager
import ca.norroren.mobile.Views.Allowance.AllowanceManager.AllowanceManagerActivity
import ca.norroren.mobile.Views.Allowance.AllowanceManager.AllowanceManagerPresenter
import ca.norroren.mobile.Views.Allowance.AllowanceManager.AllowanceManagerPresenterInterface
import dagger.Module
import dagger.Provides

/**
 * Provides all related classes to AllowanceManagerActivity
 */
@AllowanceManagerScope
@Module
class AllowanceManagerModule(val activity: AllowanceManagerActivity) {

    /**
     * Supplies activity reference
     *
     * @return Activity
     */
    @AllowanceManagerScope
    @Provides
    fun activity() = activity

    /**
     * @return AllowanceManagerPresenterInterface
     */
    @AllowanceManagerScope
    @Provides
    fun presenter(activity: AllowanceManagerActivity, api: APIs, formatManager: FormatManager): AllowanceManagerPresenterInterface = AllowanceManagerPresenter(activity, api, formatManager)

    /**
     * A single TextManager per component, bound to the activity given to the module constructor.
     */
    @AllowanceManagerScope
    @Provides
    fun getTextManager(activity: AllowanceManagerActivity) = TextManager(activity)

}
