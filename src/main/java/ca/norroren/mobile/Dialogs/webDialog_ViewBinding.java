/*
 * Connects webDialog's WebView field and its cross button's click handler to views found in a view
 * tree, and undoes both on unbind. Both lookups are required, so a layout missing either id throws
 * during binding instead of leaving a null field.
 */
package ca.norroren.mobile.Dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.R;

public class webDialog_ViewBinding implements Unbinder {
  private webDialog target;

  /**
   * Kept so that unbind can remove the listener attached to it.
   */
  private View crossBtnView;

  @UiThread
  public webDialog_ViewBinding(webDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public webDialog_ViewBinding(final webDialog target, View source) {
    this.target = target;


    target.mWebView = Utils.findRequiredViewAsType(source, R.id.dialog_web_webview, "field 'mWebView'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_web_cross_btn, "method 'onCrossClicked'");
    crossBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap dismisses the dialog only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrossClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    webDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;


    // Removing the listener drops the anonymous listener's reference to the target dialog.
    crossBtnView.setOnClickListener(null);
    crossBtnView = null;
  }
}
