/*
 * Hosts a web-based card designer in a WebView and links it to native code. onCreate reads an
 * optional "payload" extra and loads the designer page with JavaScript on and caching off. It
 * exposes a JavaScriptInterface to the page as androidNativeInterface and, once the page finishes,
 * calls showCardDesignerApp in edit mode. When a payload was passed, the URL-decoded payload goes
 * in as a second argument. canceled() just finishes, and a RESULT_OK from a child activity with
 * request code SEND_CUSTOM_CARD closes this activity with RESULT_OK too.
 */
package ca.norroren.mobile.Views.ActivityCardWizard;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import ca.norroren.mobile.Base.BaseActivity;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Support.DataManager.DataManager;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class CardWizardActivity extends BaseActivity implements CardWizardActivityInterface {

    @BindView(R.id.activity_card_wizard_webview)
    WebView mWebView ;

    /**
     * Request code matched in onActivityResult; a result carrying any other code is ignored.
     */
    static int SEND_CUSTOM_CARD = 1;
    /**
     * Extras key for the card payload, read in onCreate and URL-decoded before it is handed to the
     * page.
     */
    public static String PAYLOAD = "payload";
    /**
     * Stays null when there is no intent, no extras or no such key, which selects the plain
     * edit-mode call in onPageFinished.
     */
    String payload = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_wizard);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null)
            {
                // getString yields null when the key is absent, so payload stays null in that case
                // too.
                payload = extras.getString(PAYLOAD);
            }
        }

        // Read again from the intent, not from the extras checked above; getStringExtra yields null
        // when the intent carries no extras bundle.
        final String childuid=getIntent().getStringExtra("childuid");
        DataManager.instance.getChild(childuid, new DataManager.Callback() {
            @Override
            public void onDataReturn(Object model) {

            }

            @Override
            public void error() {
            }
        });

        mWebView.setWebViewClient(new WebViewClient());
         mWebView.loadUrl("https://web-static.example/cardwizard/v1");


        WebSettings webSettings = mWebView.getSettings();
        // Needed both for evaluateJavascript and for the page to call androidNativeInterface.
        webSettings.setJavaScriptEnabled(true);

        // Together with the disabled app cache, this makes the designer page load from the network
        // on each launch rather than from a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);


        // Methods of this object marked @JavascriptInterface become callable from page script as
        // androidNativeInterface.<method>. The activity is passed both as Context and as callback.
        mWebView.addJavascriptInterface(new JavaScriptInterface(this, this), "androidNativeInterface");

        // Installed after loadUrl, but the load runs asynchronously, so this client, not the plain
        // one set earlier, receives onPageFinished.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // No payload: open the designer empty; the script's return value is ignored.
                if (payload==null)
                    mWebView.evaluateJavascript("showCardDesignerApp('editMode')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                else
                {
                    // Kept apart from payload, so a failed decode leaves payload as it was.
                    String urlEncodedPayLoad = null;
                    // A malformed escape such as "%zz" throws IllegalArgumentException, which is
                    // swallowed, so the raw payload is sent unchanged.
                    try {
                        // Example: "a%20b%2Bc" decodes to "a b+c"; a bare '+' also becomes a
                        // space. The result overwrites payload, so a later onPageFinished, such as
                        // after a reload, decodes it a second time.
                        urlEncodedPayLoad = URLDecoder.decode(payload, "UTF-8");
                        payload = urlEncodedPayLoad;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                    }
                    // The payload is passed as an escaped string literal so it cannot alter the script
                    mWebView.evaluateJavascript("showCardDesignerApp('editMode'," + JSONObject.quote(payload)  + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                     });
                }
            }
        });

    }

    @Override
    public void canceled() {
        // Finishes without calling setResult, so the caller receives RESULT_CANCELED.
        this.finish();
    }

    @Override
    public void saved(String customCardpayload) {
            // The message and child id are packed into a Bundle only when the intent carries a
            // childuid.
            final String childuid=getIntent().getExtras().getString("childuid", null);
            if (childuid!=null) {
                Bundle data = new Bundle();
                data.putString("message", customCardpayload);
                data.putString("childuid", childuid);

            }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code SEND_CUSTOM_CARD passes both checks. The
        // activity then reports RESULT_OK to its own caller and closes.
        if (resultCode==RESULT_OK)
        {
            if (requestCode==SEND_CUSTOM_CARD) {

                this.setResult(RESULT_OK);
                this.finish();
            }
        }
    }
}
