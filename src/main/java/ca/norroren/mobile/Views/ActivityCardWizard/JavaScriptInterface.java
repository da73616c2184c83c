/*
 * Object exposed to the card designer page as a JavaScript bridge. Only methods marked
 * @JavascriptInterface are callable from script, and closeWindow ends the hosting activity with
 * RESULT_OK.
 */
package ca.norroren.mobile.Views.ActivityCardWizard;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import ca.norroren.mobile.Base.BaseActivity;

public class JavaScriptInterface {
    /**
     * Must be a BaseActivity, because closeWindow casts it.
     */
    Context mContext;
    CardWizardActivityInterface mActivityCallback;

    /** Instantiate the interface and set the context */
    JavaScriptInterface(Context c, CardWizardActivityInterface setupActivityCallback) {
        mActivityCallback = setupActivityCallback;
        mContext = c;
    }

    @JavascriptInterface
    public void postMessage(String message) {
    }

    /** Closes the hosting activity with a successful result */
    @JavascriptInterface
    public void closeWindow() {
        ((BaseActivity)mContext).setResult(Activity.RESULT_OK);
        ((BaseActivity)mContext).finish();
    }

}
