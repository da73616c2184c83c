/*
 * Hands Dagger the DefaultWebViewActivity supplied when the module is built, as a
 * DefaultWebViewScope binding.
 */
package ca.norroren.mobile.Views.WebView.DefaultWebView.di

import ca.norroren.mobile.Views.WebView.DefaultWebView.DefaultWebViewActivity
import dagger.Module
import dagger.Provides

@Module
class DefaultWebViewModule constructor (val activity: DefaultWebViewActivity) {

    @Provides
    @DefaultWebViewScope
    fun activity () : DefaultWebViewActivity = activity

}
