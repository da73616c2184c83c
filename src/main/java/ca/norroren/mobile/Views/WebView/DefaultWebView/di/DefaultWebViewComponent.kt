/*
 * Dagger component that injects DefaultWebViewActivity, combining DefaultWebViewModule with what
 * PiggyApplicationComponent exposes, within DefaultWebViewScope.
 */
package ca.norroren.mobile.Views.WebView.DefaultWebView.di

import ca.norroren.mobile.Application.PiggyApplicationComponent
import ca.norroren.mobile.Views.WebView.DefaultWebView.DefaultWebViewActivity
import dagger.Component

@DefaultWebViewScope
@Component(dependencies = arrayOf(PiggyApplicationComponent::class), modules = arrayOf(DefaultWebViewModule::class))
interface DefaultWebViewComponent {
    fun inject (activity : DefaultWebViewActivity)
}
