/*
 * Connects CardWizardActivity's mWebView field to the activity_card_wizard_webview view and
 * releases it on unbind. The base binding runs first on construction and last on unbind.
 */
package ca.norroren.mobile.Views.ActivityCardWizard;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public class CardWizardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CardWizardActivity target;

  @UiThread
  public CardWizardActivity_ViewBinding(CardWizardActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardWizardActivity_ViewBinding(CardWizardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or is not a WebView, rather than leaving the field null.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_card_wizard_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    CardWizardActivity target = this.target;
    // A second unbind() fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    super.unbind();
  }
}
