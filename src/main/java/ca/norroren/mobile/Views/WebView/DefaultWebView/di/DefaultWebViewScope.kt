/*
 * Scope annotation binding web-view dependencies to the lifetime of one DefaultWebViewComponent.
 */
package ca.norroren.mobile.Views.WebView.DefaultWebView.di

import java.lang.annotation.Documented
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import javax.inject.Scope

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
annotation class DefaultWebViewScope
