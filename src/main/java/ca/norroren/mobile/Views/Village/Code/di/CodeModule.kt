/*
 * Supplies CodeComponent's scoped bindings: the CodeActivity given to the constructor, and a
 * CodePresenter built from that activity with APIs and Gson, which this module does not provide
 * and so come from the component's dependency.
 */
package ca.norroren.mobile.Views.Village.Code.di

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Views.Village.Code.CodeActivity
import ca.norroren.mobile.Views.Village.Code.CodeActivityInterface
import ca.norroren.mobile.Views.Village.Code.CodePresenter
import ca.norroren.mobile.Views.Village.Code.CodePresenterInterface
import com.google.gson.Gson
import dagger.Provides

@CodeScope
@dagger.Module
class CodeModule(val activity: CodeActivity) {

    @CodeScope
    @Provides
    fun activity(): CodeActivity = activity

    @CodeScope
    @Provides
    fun presetner(activity: CodeActivity,
                  api: APIs,
                  gson: Gson
    ): CodePresenterInterface = CodePresenter(
            activity as CodeActivityInterface,
            api,
            gson
    )


}
