/*
 * Full-screen dialog that shows a WebView with a close button over a semi-transparent background.
 * newInstance sets the dialog_web layout, which binds the view fields and installs a plain
 * WebViewClient, and it enables closing on an outside touch. The two setContentView overloads
 * differ: the View overload binds against the given view and does not install a WebViewClient.
 * loadUrl uses the bound WebView, so one of these overloads must run first.
 */
package ca.norroren.mobile.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.norroren.mobile.R;

public class webDialog extends Dialog {

    @BindView(R.id.dialog_web_webview) WebView mWebView;

    public static webDialog newInstance(Context context) {
        Bundle args = new Bundle();

        webDialog fragment = new webDialog(context, android.R.style.Theme_Black_NoTitleBar);
        fragment.setContentView(R.layout.dialog_web);
        fragment.setCanceledOnTouchOutside(true);

        return fragment;
    }

    public webDialog(Context context) {
        super(context);
    }

    public webDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected webDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.dialog_fullscreen_semitransparentbackground_color)));


        // Binds the fields and the click handler from the view that was passed in, not from the
        // window.
        ButterKnife.bind(this, view);
    }

    @Override
    public void setContentView(int viewId) {

        super.setContentView(viewId);

        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.dialog_fullscreen_semitransparentbackground_color)));

        // Binding a Dialog searches its window's decor view, so this has to follow
        // super.setContentView, which inflates the layout.
        ButterKnife.bind(this);

        // With a WebViewClient set, links the user follows load inside this WebView instead of
        // being handed to another app.
        mWebView.setWebViewClient(new WebViewClient());
    }

    /**
     * mWebView is null until a setContentView overload has bound it, so calling this first throws.
     */
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    /**
     * Invoked through the debounced click listener that webDialog_ViewBinding attaches to the
     * cross button.
     */
    @OnClick(R.id.dialog_web_cross_btn) void onCrossClicked() {
        dismiss();
    }

}
