/*
 * Connects DefaultWebViewActivity to its layout. The constructor looks up the title TextView and
 * the WebView by id and assigns them to the activity's fields. It also attaches a click listener
 * to the cancel button that calls onCancelClicked. unbind reverses this by clearing the fields and
 * the listener, then passes control to the base binding.
 */
package ca.norroren.mobile.Views.WebView.DefaultWebView;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.norroren.mobile.Base.BaseActivity_ViewBinding;
import ca.norroren.mobile.R;

public final class DefaultWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DefaultWebViewActivity target;

  /**
   * Kept only so that unbind can detach the cancel button's listener.
   */
  private View view2131230871;

  @UiThread
  public DefaultWebViewActivity_ViewBinding(DefaultWebViewActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefaultWebViewActivity_ViewBinding(final DefaultWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_default_web_view_title, "field 'mTitleTv'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_default_web_view_webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.activity_default_web_view_cancel_btn, "method 'onCancelClicked'");
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DefaultWebViewActivity target = this.target;
    // A second unbind throws instead of repeating the clearing on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mWebView = null;

    view2131230871.setOnClickListener(null);
    view2131230871 = null;

    super.unbind();
  }
}
