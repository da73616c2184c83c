/*
 * Shows a web page under a title bar with a cancel button; callers pass the page address and an
 * optional title as intent extras under the companion's keys. onCreate sets the layout and
 * configures the WebView, then loads the address and shows the title only when each extra is
 * present. Cancel behaves like back.
 */
package ca.norroren.mobile.Views.WebView.DefaultWebView

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import ca.norroren.mobile.Base.BaseActivity
import ca.norroren.mobile.R

class DefaultWebViewActivity : BaseActivity() {

    @BindView(R.id.activity_default_web_view_webview)
    lateinit var mWebView: WebView

    @BindView(R.id.activity_default_web_view_title)
    lateinit var mTitleTv: TextView

    @OnClick(R.id.activity_default_web_view_cancel_btn)
    fun onCancelClicked(){
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default_web_view)
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        mWebView.webViewClient = WebViewClient()
        val webSettings = mWebView.settings
        webSettings.javaScriptEnabled = true
        mWebView.setBackgroundColor(Color.TRANSPARENT)
        // The cache is cleared on every creation, so pages are fetched fresh.
        mWebView.clearCache(true)
        intent?.extras?.getString(URL)?.let {
            mWebView.loadUrl(it)
        }
        val title = if (intent != null){
            intent.extras?.getString(TITLE)
        }else{
            null
        }
        if (title != null){
            mTitleTv.text = title
        }
    }

    companion object {
        val TITLE = "title"
        val URL = "urladdress"

    }
}
